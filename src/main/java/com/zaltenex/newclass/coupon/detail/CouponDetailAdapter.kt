/*
 * Builds the rows of the coupon detail list. Items from the section adapter are bound to their
 * holders. Each view type number picks one of three holder classes, and each holder gets its own
 * inflated layout binding.
 */
package com.zaltenex.newclass.coupon.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zaltenex.newclass.coupon.detail.viewholder.CouponDetailViewHolder
import com.zaltenex.newclass.coupon.detail.viewholder.CouponGoodsViewHolder
import com.zaltenex.newclass.coupon.detail.viewholder.CouponSectionTitleViewHolder
import com.zaltenex.newclass.order.databinding.OrderCouponItemDetailBinding
import com.zaltenex.newclass.order.databinding.OrderCouponItemGoodsBinding
import com.zaltenex.newclass.order.databinding.OrderItemSectionTitleBinding
import com.lorlanex.android.platform.widgets.SectionAdapter
import com.lorlanex.android.platform.widgets.SectionViewHolder

class CouponDetailAdapter : SectionAdapter() {
    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        // getItem may return null; such positions are left unbound, so a recycled holder keeps its
        // earlier content.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Any view type other than 1, 2 or 3 throws IllegalArgumentException when the holder is
     * created, so no other type may reach this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // view types: 1 = coupon detail, 2 = goods, 3 = section title
        return when (viewType) {
            1 -> CouponDetailViewHolder(
                OrderCouponItemDetailBinding.inflate(layoutInflater, parent, false)
            )
            2 -> CouponGoodsViewHolder(
                OrderCouponItemGoodsBinding.inflate(layoutInflater, parent, false)
            )
            3 -> CouponSectionTitleViewHolder(
                OrderItemSectionTitleBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalArgumentException("error view type:$viewType")
        }
    }
}
