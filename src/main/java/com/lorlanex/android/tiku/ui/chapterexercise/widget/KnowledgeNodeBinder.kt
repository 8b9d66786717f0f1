/*
 * Binds tree nodes of item type 2 as plain-weight leaf rows on a light grey background. They use
 * the same layout as chapter and section rows. The icon is fixed and the expand state is never
 * read. Only the node's isLast flag changes the connector below.
 */
package com.lorlanex.android.tiku.ui.chapterexercise.widget

import android.graphics.Typeface
import android.view.View
import com.android.tiku.teacher.R
import com.lorlanex.android.tiku.ui.chapterexercise.model.ChapterKnowledgeNodeModel
import com.lorlanex.android.tiku.widgets.recyclertree.TreeNode
import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewAdapter
import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewBinder

class KnowledgeNodeBinder(var selectedId: Long) :
    TreeViewBinder<KnowledgeNodeViewHolder>() {
    override fun provideViewHolder(itemView: View?): KnowledgeNodeViewHolder {
        return KnowledgeNodeViewHolder(itemView!!, adapter as TreeViewAdapter)
    }

    override fun bindView(holder: KnowledgeNodeViewHolder?, position: Int, node: TreeNode<*>?) {
        val model = node!!.content as ChapterKnowledgeNodeModel
        holder?.apply {
            titleText.setTypeface(Typeface.DEFAULT)
            titleText.text = model.name()
            countRatioText.text = "${model.rightCount()}/${model.totalCount()}"
            rightPercentText.text = "${model.rightPercent()}%"
            // A zero total gives 0 instead of dividing; otherwise integer division applies, so 1
            // right of 3 gives 33.
            progressBar.progress =
                if (model.totalCount() == 0) 0 else model.rightCount() * 100 / model.totalCount()
            itemView.setBackgroundColor(0xfffafafa.toInt())

            topLine.visibility = View.VISIBLE
            // The line below is hidden on the last node so the connector does not run past it.
            bottomLine.visibility = if (node.isLast) View.INVISIBLE else View.VISIBLE

            bottomDivider.visibility = View.GONE

            middleImg.setImageResource(R.mipmap.img_node_new)
            // Only the row whose nodeId equals selectedId gets the label; the text of every other
            // row is cleared.
            arrowText.text = if (selectedId == model.nodeId()) "继续" else null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chapter_exercise_item_tree_chapter
    }

    override fun getItemType(): Int {
        return 2
    }
}
