/*
 * Binds the mock_item_category layout under a ConstraintLayout root. It exposes three TextViews
 * and a plain View, found by the action, category_name, date_time and divider IDs. inflate builds
 * the tree without attaching it, adds it to parent only when asked, then calls bind. bind either
 * returns a binding with every field set or throws.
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

public final class MockItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView dateTime;

  /**
   * The field is typed as View, so the divider element can be any View subclass.
   */
  @NonNull
  public final View divider;

  private MockItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull TextView categoryName, @NonNull TextView dateTime, @NonNull View divider) {
    this.rootView = rootView;
    this.action = action;
    this.categoryName = categoryName;
    this.dateTime = dateTime;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated layout rather than parent. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.mock_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemCategoryBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup is checked before the next one runs. A miss stores the camel-case name and
    // breaks to the throw, so the exception names only the first missing view in this order.
    missingId: {
      TextView action = (TextView) rootView.findViewById(R.id.action);
      if (action == null) {
        missingId = "action";
        break missingId;
      }
      TextView categoryName = (TextView) rootView.findViewById(R.id.category_name);
      if (categoryName == null) {
        missingId = "categoryName";
        break missingId;
      }
      TextView dateTime = (TextView) rootView.findViewById(R.id.date_time);
      if (dateTime == null) {
        missingId = "dateTime";
        break missingId;
      }
      // No cast is applied, so any view carrying the divider ID passes this check.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        missingId = "divider";
        break missingId;
      }
      return new MockItemCategoryBinding((ConstraintLayout) rootView, action, categoryName, dateTime,
          divider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
