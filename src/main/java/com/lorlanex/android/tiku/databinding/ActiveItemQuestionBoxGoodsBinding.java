/*
 * Wraps one inflated goods-item layout and exposes its text views as fields, so callers avoid
 * repeated lookups. Either inflate builds the layout and passes its root to bind, or a caller
 * hands an existing root straight to bind. bind looks up every required view in a fixed order and
 * either returns a fully populated binding or throws, naming the first view it could not find.
 * Nothing can be changed after construction.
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

public final class ActiveItemQuestionBoxGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final TextView activityDesc;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView oriPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ActiveItemQuestionBoxGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView active, @NonNull TextView activityDesc, @NonNull TextView discountPrice,
      @NonNull View divider, @NonNull TextView oriPrice, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.active = active;
    this.activityDesc = activityDesc;
    this.discountPrice = discountPrice;
    this.oriPrice = oriPrice;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveItemQuestionBoxGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params, but the call returns the layout's own root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.active_item_question_box_goods, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveItemQuestionBoxGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Each name is assigned before its lookup, so a break carries that view's name out; for
      // example, a layout that has active but lacks activity_desc exits at the second check with
      // missingId "activityDesc".
      missingId = "active";
      TextView active = rootView.findViewById(R.id.active);
      if (active == null) {
        break missingId;
      }

      missingId = "activityDesc";
      TextView activityDesc = rootView.findViewById(R.id.activity_desc);
      if (activityDesc == null) {
        break missingId;
      }

      missingId = "discountPrice";
      TextView discountPrice = rootView.findViewById(R.id.discount_price);
      if (discountPrice == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "oriPrice";
      TextView oriPrice = rootView.findViewById(R.id.ori_price);
      if (oriPrice == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "type";
      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's top view is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActiveItemQuestionBoxGoodsBinding((ConstraintLayout) rootView, active,
          activityDesc, discountPrice, divider, oriPrice, title, type);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
