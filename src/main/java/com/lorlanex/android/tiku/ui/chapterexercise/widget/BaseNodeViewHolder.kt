/*
 * Holds the row views shared by the tree-list rows and sends clicks back to the adapter. A tap
 * anywhere on the row goes to adapter.onItemClick, and a tap on the toggle view goes to
 * adapter.onToggle. Each tap is then passed to the analytics click tracker.
 */
package com.lorlanex.android.tiku.ui.chapterexercise.widget

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.android.tiku.teacher.R
import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewAdapter
import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewBinder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The adapter is not kept as a field; only the two click listeners set up in init capture it.
 */
open class BaseNodeViewHolder(itemView: View, adapter: TreeViewAdapter) :
    TreeViewBinder.ViewHolder(itemView) {
    val topLine: View = itemView.findViewById(R.id.top_line)
    val bottomLine: View = itemView.findViewById(R.id.bottom_line)
    val middleImg: ImageView = itemView.findViewById(R.id.middle_img)
    val titleText: TextView = itemView.findViewById(R.id.tv_title)
    val progressBar: ProgressBar = itemView.findViewById(R.id.pro_capacity_progress)
    val countRatioText: TextView = itemView.findViewById(R.id.tv_count_ratio)
    val rightPercentText: TextView = itemView.findViewById(R.id.text_right_percent)
    val bottomDivider: View = itemView.findViewById(R.id.bottom_divider)
    val arrowText: TextView = itemView.findViewById(R.id.arrow)
    /**
     * This is private because it is needed only here, to attach the toggle listener.
     */
    private val toggleView: View = itemView.findViewById(R.id.toggle_view)

    init {
        itemView.setOnClickListener {
            adapter.onItemClick(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // In both listeners the adapter is called before the tracker, with this holder so the
        // adapter can find the row's position.
        toggleView.setOnClickListener {
            adapter.onToggle(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
