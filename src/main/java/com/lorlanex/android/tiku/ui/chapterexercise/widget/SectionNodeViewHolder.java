package com.lorlanex.android.tiku.ui.chapterexercise.widget;

import android.view.View;

import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewAdapter;

/** The row of a section in the chapter tree. */
public class SectionNodeViewHolder extends BaseNodeViewHolder {
    public SectionNodeViewHolder(View itemView, TreeViewAdapter adapter) {
        super(itemView, adapter);
    }
}
