package com.lorlanex.android.tiku.ui.chapterexercise.widget;

import android.view.View;

import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewAdapter;

/** The row of a knowledge in the chapter tree. */
public class KnowledgeNodeViewHolder extends BaseNodeViewHolder {
    public KnowledgeNodeViewHolder(View itemView, TreeViewAdapter adapter) {
        super(itemView, adapter);
    }
}
