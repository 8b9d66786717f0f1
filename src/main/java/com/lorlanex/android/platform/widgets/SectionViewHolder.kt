/*
 * Base holder for SectionAdapter rows. Subclasses override bind to show one item; the default does
 * nothing.
 */
package com.lorlanex.android.platform.widgets

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class SectionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    open fun bind(itemModel: Any) {

    }
}
