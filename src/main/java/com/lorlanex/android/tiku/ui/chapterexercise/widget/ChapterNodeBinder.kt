/*
 * Binds tree nodes of item type 0 as bold chapter rows on a white background. bindView reads the
 * node's ChapterKnowledgeNodeModel for the title, counts and progress. The node's expand state
 * picks the plus or minus icon and whether the connector line or the divider shows. selectedId
 * decides which row carries the label text.
 */
package com.lorlanex.android.tiku.ui.chapterexercise.widget

import android.graphics.Typeface
import android.view.View
import com.android.tiku.teacher.R
import com.lorlanex.android.tiku.ui.chapterexercise.model.ChapterKnowledgeNodeModel
import com.lorlanex.android.tiku.widgets.recyclertree.TreeNode
import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewAdapter
import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewBinder

class ChapterNodeBinder(var selectedId: Long) :
    TreeViewBinder<ChapterNodeViewHolder>() {
    override fun provideViewHolder(itemView: View?): ChapterNodeViewHolder {
        // Throws if itemView is null, and the inherited adapter must be a TreeViewAdapter or the
        // cast fails.
        return ChapterNodeViewHolder(itemView!!, adapter as TreeViewAdapter)
    }

    override fun bindView(holder: ChapterNodeViewHolder?, position: Int, node: TreeNode<*>?) {
        val model = node!!.content as ChapterKnowledgeNodeModel
        holder?.apply {
            titleText.setTypeface(Typeface.DEFAULT_BOLD)
            titleText.text = model.name()
            countRatioText.text = "${model.rightCount()}/${model.totalCount()}"
            rightPercentText.text = "${model.rightPercent()}%"
            // Chapter rows are the top level, so the line above the icon is always hidden.
            topLine.visibility = View.INVISIBLE
            // The percentage is guarded against a zero total and uses integer division, so 7 right
            // of 9 gives 700 / 9 = 77.
            progressBar.progress =
                if (model.totalCount() == 0) 0 else model.rightCount() * 100 / model.totalCount()

            itemView.setBackgroundColor(0xffffffff.toInt())

            // Rows whose id does not match get null, so a holder that is bound again drops an
            // earlier label.
            arrowText.text = if (selectedId == model.nodeId()) "继续" else null

            // Both branches set the icon, the line and the divider, so no state is left over from
            // a previous bind.
            if (node.isExpand()) {
                middleImg.setImageResource(R.mipmap.img_minus)
                bottomLine.visibility = View.VISIBLE
                bottomDivider.visibility = View.GONE
            } else {
                middleImg.setImageResource(R.mipmap.img_plus)
                bottomLine.visibility = View.INVISIBLE
                bottomDivider.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chapter_exercise_item_tree_chapter
    }

    override fun getItemType(): Int {
        return 0
    }
}
