/*
 * Flattens a list of sections into one RecyclerView position space, and maps positions back to
 * sections for SectionIndexer. Each section pairs a view type with its items. Positions run
 * through each section's items in list order, and a null list counts as zero items. setMPairs
 * swaps the whole list without notifying the adapter. Subclasses supply view holder creation and
 * binding.
 */
package com.lorlanex.android.platform.widgets

import android.widget.SectionIndexer

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

abstract class SectionAdapter(): RecyclerView.Adapter<SectionViewHolder>(), SectionIndexer {
    /**
    * first: item view type of the section
    * second: items of the section
    */
    private var sections: List<Pair<Int?, List<*>?>> = ArrayList()

    /**
     * Walks the sections, summing their sizes until the position falls inside one. For example,
     * with sizes [2, 3], position 3 returns index 1 of the second section. A position past the
     * total returns null.
     */
    fun getItem(position: Int): Any? {
        val count = sections.size
        var start = 0
        for (i in 0 until count) {
            if (position >= start && position < start + (sections[i].second?.size ?: 0)) {
                return sections[i].second!![position - start]
            }
            start += sections[i].second?.size ?: 0
        }
        return null
    }

    override fun getItemCount(): Int {
        var itemCount = 0
        for (pair in sections) {
            itemCount += pair.second?.size ?: 0
        }
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // A section whose type is null yields view type 0.
        return sections[getSectionForPosition(position)].first ?: 0
    }

    override fun getSections(): Array<Any> {
        TODO("Not yet implemented")
    }

    /**
     * Clamps the index into range, then sums the sizes of the earlier sections. With sizes [2, 3],
     * section 1 starts at 2. With no sections, the loop is empty and the result is 0.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        var tempSectionIndex = sectionIndex
        if (tempSectionIndex < 0) {
            tempSectionIndex = 0
        }
        if (tempSectionIndex > sections.size - 1) {
            tempSectionIndex = sections.size - 1
        }
        if (tempSectionIndex == 0) {
            return 0
        }
        var positionCount = 0
        for (i in 0 until tempSectionIndex) {
            positionCount += sections[i].second?.size ?: 0
        }
        return positionCount
    }

    override fun getSectionForPosition(position: Int): Int {
        // Fast path for the first row of a non-empty first section. Positions beyond the total
        // item count fall back to section 0.
        if (position == 0 && (sections.firstOrNull()?.second?.size ?: 0) > 0) {
            return 0
        }
        val count = sections.size
        var start = 0
        for (listId in 0 until count) {
            if (position >= start && position < start + (sections[listId].second?.size ?: 0)) {
                return listId
            }
            start += sections[listId].second?.size ?: 0
        }
        return 0
    }

    /**
     * Each pair's first is used as the item view type of all items in its second.
     */
    fun setMPairs(sections: List<Pair<Int?, List<*>?>>) {
        this.sections = sections
    }

}
