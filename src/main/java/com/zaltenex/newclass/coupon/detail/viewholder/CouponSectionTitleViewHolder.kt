/*
 * Holder for a section title row. bind ignores its item, so the row shows only what its layout
 * provides.
 */
package com.zaltenex.newclass.coupon.detail.viewholder

import com.zaltenex.newclass.order.databinding.OrderItemSectionTitleBinding
import com.lorlanex.android.platform.widgets.SectionViewHolder

class CouponSectionTitleViewHolder(binding: OrderItemSectionTitleBinding) :
    SectionViewHolder(binding.root) {

    override fun bind(itemModel: Any) {
    }
}
