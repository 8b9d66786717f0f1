/*
 * Builds the section list for the coupon detail screen, where each pair holds a view type and its
 * items, in the shape SectionAdapter.setMPairs takes. addGoodsGroup merges goods into an existing
 * section with the same type, or appends a new section.
 */
package com.zaltenex.newclass.coupon.detail.model

import androidx.core.util.Pair

import com.edu24.data.server.entity.GoodsGroupListBean

class CouponDetailModel {
    val sections: MutableList<androidx.core.util.Pair<Int?, List<*>?>> = ArrayList()

    fun addSection(pair: androidx.core.util.Pair<Int?, List<*>?>) {
        sections.add(pair)
    }

    fun addGoodsGroup(
        groupId: Int,
        list: List<GoodsGroupListBean>
    ) {
        var isAdd = false
        for (pair in sections) {
            // Only the first section with a matching type is considered; any later one with the
            // same type is never reached.
            if (pair.first == groupId) {
                // Append to the existing section of this type; a section without a list gets a new one
                if (pair.second != null) {
                    (pair.second as MutableList<GoodsGroupListBean>).addAll(list)
                    isAdd = true
                }
                break
            }
        }
        if (!isAdd) {
            // The caller's list is stored as is, so a later call with the same groupId appends
            // into that same list object.
            sections.add(androidx.core.util.Pair(groupId, list))
        }
    }
}
