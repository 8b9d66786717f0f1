/*
 * Binds the mock_item_goods layout, rooted at a ConstraintLayout, and exposes five TextViews for
 * the bought count, buy button, original price, sale price and title. inflate creates the view
 * tree and delegates to bind. bind finds six views in a fixed order and throws
 * NullPointerException for the first one absent, so a binding exists only when the whole layout
 * matches.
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

public final class MockItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boughtCount;

  /**
   * btn_buy is cast to TextView, so the buy control must be a TextView or one of its subclasses;
   * another widget type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView title;

  private MockItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boughtCount, @NonNull TextView btnBuy, @NonNull TextView originalPrice,
      @NonNull TextView salePrice, @NonNull TextView sectionTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.boughtCount = boughtCount;
    this.btnBuy = btnBuy;
    this.originalPrice = originalPrice;
    this.salePrice = salePrice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters. attachToParent set to true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.mock_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockItemGoodsBinding bind(@NonNull View rootView) {
    String missingId;
    // The order of the checks decides the message. If both original_price and title are absent,
    // only originalPrice is reported, because the first miss breaks out at once.
    missingId: {
      TextView boughtCount = (TextView) rootView.findViewById(R.id.bought_count);
      if (boughtCount == null) {
        missingId = "boughtCount";
        break missingId;
      }
      TextView btnBuy = (TextView) rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        missingId = "btnBuy";
        break missingId;
      }
      TextView originalPrice = (TextView) rootView.findViewById(R.id.original_price);
      if (originalPrice == null) {
        missingId = "originalPrice";
        break missingId;
      }
      TextView salePrice = (TextView) rootView.findViewById(R.id.sale_price);
      if (salePrice == null) {
        missingId = "salePrice";
        break missingId;
      }
      // section_title must be present for bind to succeed, even though no field of the binding
      // refers to it.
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
      // Every lookup has succeeded by this point, so each argument to the constructor is non-null,
      // as its annotations require.
      return new MockItemGoodsBinding((ConstraintLayout) rootView, boughtCount, btnBuy,
          originalPrice, salePrice, sectionTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
