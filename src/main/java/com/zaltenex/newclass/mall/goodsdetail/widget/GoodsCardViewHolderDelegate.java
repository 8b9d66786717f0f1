/*
 * Binds a goods card through the base delegate, then shows or hides a countdown for a limited
 * discount. Instances come only from create, which also attaches the card listener.
 */
package com.zaltenex.newclass.mall.goodsdetail.widget;

import android.view.View;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.edu24.data.server.entity.GoodsGroupListBean;
import com.lorlanex.android.goodscardview.GoodsCardViewDelegate;

import java.util.Locale;

/**
 * A goods card (goods_card_view) with the time left of a limited discount under it.
 */
public class GoodsCardViewHolderDelegate extends GoodsCardViewDelegate {
    private final TextView countdownView;

    private GoodsCardViewHolderDelegate(View card) {
        super(card);
        countdownView = card.findViewById(R.id.tv_goods_countdown);
    }

    public static GoodsCardViewHolderDelegate create(View card, OnGoodsCardViewListener listener) {
        GoodsCardViewHolderDelegate delegate = new GoodsCardViewHolderDelegate(card);
        delegate.setOnGoodsCardViewListener(listener);
        return delegate;
    }

    @Override
    public void bind(GoodsGroupListBean goods) {
        super.bind(goods);
        if (goods.isDiscountedLimit()) {
            // Time left is clamped at zero and turned into whole seconds. For example, 90061
            // seconds shows as 1 day and 01:01:01; an ended discount shows 0 days and 00:00:00.
            long left = Math.max(0, goods.discountEndTime - System.currentTimeMillis()) / 1000;
            countdownView.setVisibility(View.VISIBLE);
            countdownView.setText(String.format(Locale.CHINA, "限时优惠 剩%d天%02d:%02d:%02d",
                    left / 86400, left / 3600 % 24, left / 60 % 60, left % 60));
        } else {
            // Hidden explicitly, so a card bound earlier to discounted goods does not keep its old
            // countdown.
            countdownView.setVisibility(View.GONE);
        }
    }
}
