/*
 * Binds the mock_item_award layout, rooted at a ConstraintLayout, and exposes the award_content
 * TextView. inflate creates the view tree and hands it to bind. bind looks up award_content,
 * section_title and title in that order and builds the binding only when all three are found;
 * otherwise it throws NullPointerException naming the first view that is missing.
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

public final class MockItemAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awardContent;

  private MockItemAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awardContent, @NonNull TextView sectionTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.awardContent = awardContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. Adding the view by hand afterwards means bind
    // always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.mock_item_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemAwardBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in source order, and the first miss breaks out of the block. For example, if
    // section_title and title are both absent, the message names sectionTitle.
    missingId: {
      TextView awardContent = (TextView) rootView.findViewById(R.id.award_content);
      if (awardContent == null) {
        missingId = "awardContent";
        break missingId;
      }
      TextView sectionTitle = (TextView) rootView.findViewById(R.id.section_title);
      if (sectionTitle == null) {
        missingId = "sectionTitle";
        break missingId;
      }
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // The cast assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new MockItemAwardBinding((ConstraintLayout) rootView, awardContent, sectionTitle,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
