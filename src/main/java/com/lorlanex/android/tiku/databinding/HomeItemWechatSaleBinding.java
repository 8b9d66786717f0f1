/*
 * Binds the home_item_wechat_sale layout, a FrameLayout root whose wechat_sale_layout child must
 * be a WechatSaleCountDownLayout. bind checks that the child exists, but the binding keeps only
 * the root, so callers reach the child through getRoot.
 */
package com.lorlanex.android.tiku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.tiku.teacher.R;
import com.lorlanex.android.wechatsale.widget.WechatSaleCountDownLayout;

/**
 * Binding for the views of the layout R.layout.home_item_wechat_sale.
 */
public final class HomeItemWechatSaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind has already ensured wechatSaleLayout is non-null; no field stores it.
   */
  private HomeItemWechatSaleBinding(@NonNull FrameLayout rootView,
      @NonNull WechatSaleCountDownLayout wechatSaleLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemWechatSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_wechat_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemWechatSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; a missing view breaks out and is reported by that name.
    int id;
    String missingId;
    missingId: {
      // The generic findViewById result is cast to WechatSaleCountDownLayout, so another view
      // class under this id throws ClassCastException.
      id = R.id.wechat_sale_layout;
      missingId = "wechatSaleLayout";
      WechatSaleCountDownLayout wechatSaleLayout = rootView.findViewById(id);
      if (wechatSaleLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new HomeItemWechatSaleBinding((FrameLayout) rootView, wechatSaleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
