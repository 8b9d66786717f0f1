/*
 * Binds the mock_item_explain layout, rooted at a ConstraintLayout, and exposes the
 * explain_content TextView. bind requires explain_content and then section_title, in that order,
 * and throws NullPointerException naming the first one it cannot find. inflate reaches bind only
 * after it has created the root and, if asked, attached it.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;

public final class MockItemExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explainContent;

  private MockItemExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explainContent, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.explainContent = explainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the inflated root instead of parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.mock_item_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemExplainBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing view breaks to the throw below instead of returning, so no partly filled binding
    // is ever built.
    missingId: {
      TextView explainContent = (TextView) rootView.findViewById(R.id.explain_content);
      if (explainContent == null) {
        missingId = "explainContent";
        break missingId;
      }
      TextView sectionTitle = (TextView) rootView.findViewById(R.id.section_title);
      if (sectionTitle == null) {
        missingId = "sectionTitle";
        break missingId;
      }
      // bind succeeds only if section_title is found, although the binding exposes no field for
      // it.
      return new MockItemExplainBinding((ConstraintLayout) rootView, explainContent,
          sectionTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
