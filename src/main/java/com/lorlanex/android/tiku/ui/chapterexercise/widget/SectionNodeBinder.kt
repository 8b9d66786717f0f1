/*
 * Binds tree nodes of item type 1 as plain-text rows on a light grey background. Besides the
 * title, counts and progress, bindView uses the node's expand state, child list and isLast flag
 * together. These decide whether the connector line below the icon is drawn.
 */
package com.lorlanex.android.tiku.ui.chapterexercise.widget

import android.graphics.Typeface
import android.view.View
import com.android.tiku.teacher.R
import com.lorlanex.android.tiku.ui.chapterexercise.model.ChapterKnowledgeNodeModel
import com.lorlanex.android.tiku.widgets.recyclertree.TreeNode
import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewAdapter
import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewBinder

class SectionNodeBinder(var selectedId: Long) :
    TreeViewBinder<SectionNodeViewHolder>() {
    override fun provideViewHolder(itemView: View?): SectionNodeViewHolder {
        return SectionNodeViewHolder(itemView!!, adapter as TreeViewAdapter)
    }

    override fun bindView(holder: SectionNodeViewHolder?, position: Int, node: TreeNode<*>?) {
        val model = node!!.content as ChapterKnowledgeNodeModel
        holder?.apply {
            titleText.setTypeface(Typeface.DEFAULT)
            titleText.text = model.name()
            countRatioText.text = "${model.rightCount()}/${model.totalCount()}"
            rightPercentText.text = "${model.rightPercent()}%"
            // This is the same guarded integer percentage as in the other binders: 0 when
            // totalCount is 0, otherwise, for example, 5 of 8 gives 62.
            progressBar.progress =
                if (model.totalCount() == 0) 0 else model.rightCount() * 100 / model.totalCount()

            topLine.visibility = View.VISIBLE
            itemView.setBackgroundColor(0xfffafafa.toInt())
            bottomDivider.visibility = View.GONE
            if (node.isExpand) {
                middleImg.setImageResource(R.mipmap.img_minus)
                // An expanded section that is last and has no children has nothing below to
                // connect to. An expanded section with children keeps the line so it meets its
                // first child.
                if (node.childList.isEmpty() && node.isLast) {
                    bottomLine.visibility = View.INVISIBLE
                } else {
                    bottomLine.visibility = View.VISIBLE
                }
            } else {
                // A collapsed section draws the line unless it is the last node.
                bottomLine.visibility = if (node.isLast) View.INVISIBLE else View.VISIBLE
                middleImg.setImageResource(R.mipmap.img_plus)
            }
            // The label appears only when nodeId equals selectedId; any other row has its text set
            // to null.
            arrowText.text = if (selectedId == model.nodeId()) "继续" else null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chapter_exercise_item_tree_chapter
    }

    override fun getItemType(): Int {
        return 1
    }
}
