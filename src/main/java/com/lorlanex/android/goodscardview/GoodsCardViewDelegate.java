package com.lorlanex.android.goodscardview;

import android.view.View;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.edu24.data.server.entity.GoodsGroupListBean;

import java.math.BigDecimal;

/**
 * Shows a goods group on a card's views and reports taps on the card to its listener.
 */
public class GoodsCardViewDelegate {
    private final TextView nameView;
    private final TextView categoryView;
    private final TextView priceView;
    private OnGoodsCardViewListener listener;
    private GoodsGroupListBean goods;

    public GoodsCardViewDelegate(View card) {
        nameView = card.findViewById(R.id.tv_goods_name);
        categoryView = card.findViewById(R.id.tv_goods_category);
        priceView = card.findViewById(R.id.tv_goods_price);
        card.setOnClickListener(v -> {
            if (listener != null && goods != null) {
                listener.onGoodsCardClick(goods);
            }
        });
    }

    public void setOnGoodsCardViewListener(OnGoodsCardViewListener listener) {
        this.listener = listener;
    }

    public void bind(GoodsGroupListBean goods) {
        this.goods = goods;
        nameView.setText(goods.name);
        categoryView.setText(goods.secondCategoryName);
        priceView.setText("￥" + BigDecimal.valueOf(goods.minPrice).stripTrailingZeros().toPlainString());
    }

    /** What the card's owner does on a tap; nothing unless it says. */
    public interface OnGoodsCardViewListener {
        default void onGoodsCardClick(GoodsGroupListBean goods) {
        }
    }
}
