/*
 * Inflates the goods_card_view layout into itself as a vertical card and hands all display and tap
 * handling to a GoodsCardViewDelegate; both public methods only forward to it.
 */
package com.lorlanex.android.goodscardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.android.tiku.teacher.R;
import com.edu24.data.server.entity.GoodsGroupListBean;

/**
 * A card showing one goods group: its name, exam category and price.
 */
public class GoodsCardView extends LinearLayout {
    private final GoodsCardViewDelegate delegate;

    public GoodsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.goods_card_view, this, true);
        // Made after inflating, because the delegate's constructor finds the name, category and
        // price views among the card's children.
        delegate = new GoodsCardViewDelegate(this);
    }

    public void setOnGoodsCardViewListener(GoodsCardViewDelegate.OnGoodsCardViewListener listener) {
        delegate.setOnGoodsCardViewListener(listener);
    }

    public void refreshCardView(GoodsGroupListBean goods) {
        delegate.bind(goods);
    }
}
