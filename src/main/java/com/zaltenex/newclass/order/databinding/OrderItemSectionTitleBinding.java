/*
 * Binds a section title row, rooted in a ConstraintLayout, that must contain a tv_section_title
 * TextView. inflate builds the row from the layout resource and bind verifies that child, while
 * the binding itself exposes only the root.
 */
package com.zaltenex.newclass.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltenex.newclass.order.R;

public final class OrderItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OrderItemSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.order_item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If tv_section_title is absent, missingId becomes "tvSectionTitle" and the break reaches the
    // NullPointerException below; otherwise the root is cast to ConstraintLayout and returned.
    missingId: {
      id = R.id.tv_section_title;
      TextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        missingId = "tvSectionTitle";
        break missingId;
      }

      return new OrderItemSectionTitleBinding((ConstraintLayout) rootView, tvSectionTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
