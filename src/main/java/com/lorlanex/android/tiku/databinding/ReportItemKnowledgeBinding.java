/*
 * Binds the report_item_knowledge layout, rooted at a ConstraintLayout, and exposes a ProgressBar
 * and two TextViews for a right rate and a title. inflate builds the tree and passes it to bind.
 * bind finds progressBar, tv_right_rate and tv_title in that order and throws NullPointerException
 * naming the first one absent.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

public final class ReportItemKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvTitle;

  private ReportItemKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvRightRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvRightRate = tvRightRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated root rather than parent.
    // Attaching happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.report_item_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemKnowledgeBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block turns any failed lookup into a jump to the single throw at its end, and
    // the message names only that one view.
    missingId: {
      // The resource ID here is camel-case progressBar, so the reported name matches the ID text
      // exactly.
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }
      TextView tvRightRate = (TextView) rootView.findViewById(R.id.tv_right_rate);
      if (tvRightRate == null) {
        missingId = "tvRightRate";
        break missingId;
      }
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // All three lookups have succeeded here. The root cast requires a ConstraintLayout as the
      // top element.
      return new ReportItemKnowledgeBinding((ConstraintLayout) rootView, progressBar, tvRightRate,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
