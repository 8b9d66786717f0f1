/*
 * Binds a coupon detail item layout, rooted in a ConstraintLayout, to typed view references.
 * inflate builds the tree using the given parent's layout params and hands it to bind. bind checks
 * ten ids in order and throws on the first one missing. Once all ten are found, the constructor
 * keeps the root and seven child views, the status icon and six text views, as public fields.
 */
package com.zaltenex.newclass.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltenex.newclass.order.R;

public final class OrderCouponItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvActiveNoStart;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  private OrderCouponItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDashDivider, @NonNull ImageView ivDotLeft,
      @NonNull ImageView ivDotRight, @NonNull ImageView ivStatus,
      @NonNull TextView tvActiveNoStart, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponType, @NonNull TextView tvDesc, @NonNull TextView tvRule,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvActiveNoStart = tvActiveNoStart;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponType = tvCouponType;
    this.tvDesc = tvDesc;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCouponItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params while
    // still returning the root itself. Attachment happens only when attachToParent is true, and a
    // null parent in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_coupon_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCouponItemDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup stores its id before searching; on a miss, missingId takes the view's camel-case
    // name and the break skips to the throw. For instance, a layout lacking iv_dot_right passes
    // two lookups, sets missingId to "ivDotRight", and never checks the remaining seven.
    missingId: {
      id = R.id.iv_dash_divider;
      ImageView ivDashDivider = rootView.findViewById(id);
      if (ivDashDivider == null) {
        missingId = "ivDashDivider";
        break missingId;
      }

      id = R.id.iv_dot_left;
      ImageView ivDotLeft = rootView.findViewById(id);
      if (ivDotLeft == null) {
        missingId = "ivDotLeft";
        break missingId;
      }

      id = R.id.iv_dot_right;
      ImageView ivDotRight = rootView.findViewById(id);
      if (ivDotRight == null) {
        missingId = "ivDotRight";
        break missingId;
      }

      // ivStatus is the first lookup whose result is kept as a field; the three image views before
      // it must exist but are only passed to the constructor.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        missingId = "ivStatus";
        break missingId;
      }

      id = R.id.tv_active_no_start;
      TextView tvActiveNoStart = rootView.findViewById(id);
      if (tvActiveNoStart == null) {
        missingId = "tvActiveNoStart";
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = rootView.findViewById(id);
      if (tvCouponCondition == null) {
        missingId = "tvCouponCondition";
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = rootView.findViewById(id);
      if (tvCouponType == null) {
        missingId = "tvCouponType";
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        missingId = "tvRule";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // All ten views were found; the cast needs a ConstraintLayout root or it throws
      // ClassCastException.
      return new OrderCouponItemDetailBinding((ConstraintLayout) rootView, ivDashDivider, ivDotLeft,
          ivDotRight, ivStatus, tvActiveNoStart, tvCouponCondition, tvCouponType, tvDesc, tvRule,
          tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
