/*
 * Shows one applicable goods item by passing a GoodsGroupListBean to the card view at the binding
 * root; other item types are ignored. The listener registered at construction overrides no
 * callbacks, so the interface members it relies on must have default bodies.
 */
package com.zaltenex.newclass.coupon.detail.viewholder

import com.edu24.data.server.entity.GoodsGroupListBean
import com.zaltenex.newclass.order.databinding.OrderCouponItemGoodsBinding
import com.lorlanex.android.goodscardview.GoodsCardViewDelegate
import com.lorlanex.android.platform.widgets.SectionViewHolder

/**
 * 适用的商品列表
 *
 */
class CouponGoodsViewHolder(private val binding: OrderCouponItemGoodsBinding) :
    SectionViewHolder(binding.root) {

    init {
        binding.root.setOnGoodsCardViewListener(object : GoodsCardViewDelegate.OnGoodsCardViewListener {

        })
    }

    override fun bind(itemModel: Any) {
        if (itemModel is GoodsGroupListBean) {
           binding.root.refreshCardView(itemModel)
        }
    }
}
