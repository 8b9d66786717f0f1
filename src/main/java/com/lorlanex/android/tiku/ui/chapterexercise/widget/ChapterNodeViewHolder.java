package com.lorlanex.android.tiku.ui.chapterexercise.widget;

import android.view.View;

import com.lorlanex.android.tiku.widgets.recyclertree.TreeViewAdapter;

/** The row of a chapter in the chapter tree. */
public class ChapterNodeViewHolder extends BaseNodeViewHolder {
    public ChapterNodeViewHolder(View itemView, TreeViewAdapter adapter) {
        super(itemView, adapter);
    }
}
