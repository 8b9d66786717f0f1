/*
 * Wraps an item view whose root is itself a GoodsCardView, so no child lookups are needed. inflate
 * creates the view from the layout resource, and bind only null-checks and casts the root.
 */
package com.zaltenex.newclass.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltenex.newclass.order.R;
import com.lorlanex.android.goodscardview.GoodsCardView;

public final class OrderCouponItemGoodsBinding implements ViewBinding {
  @NonNull
  private final GoodsCardView rootView;

  private OrderCouponItemGoodsBinding(@NonNull GoodsCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoodsCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCouponItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_coupon_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCouponItemGoodsBinding bind(@NonNull View rootView) {
    // A null root fails with an exception naming the parameter; a non-null root that is not a
    // GoodsCardView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderCouponItemGoodsBinding((GoodsCardView) rootView);
  }
}
