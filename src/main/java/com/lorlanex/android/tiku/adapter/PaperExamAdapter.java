/*
 * Lists papers grouped by exam category, using its own group and row layouts. Each row shows the
 * paper title and a start button, and only that button forwards a tap to the base's listener.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.PaperInfo;
import com.lorlanex.android.tiku.storage.bean.Categories;

/**
 * The user's papers by exam: a group per exam, a row per paper with its start button.
 */
public class PaperExamAdapter extends GroupedListAdapter<Categories, PaperInfo> {
    private final Context mContext;

    public PaperExamAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected String getGroupText(Categories category) {
        return category.getName();
    }

    @Override
    protected String getChildText(PaperInfo paper) {
        return paper.title;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_paper_exam_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(getGroupText(getGroup(groupPosition)));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // A recycled view is reused as is, so it must come from this same child layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_paper_exam_child, parent, false);
        }
        // Kept final so the click lambda can pass the whole row, not the button, as the tapped
        // view.
        final View row = convertView;
        ((TextView) row.findViewById(R.id.tv_paper_title)).setText(getChildText(getChild(groupPosition, childPosition)));
        // Rebound on every bind so a recycled row reports its current positions. With no listener
        // set, the button does nothing.
        row.findViewById(R.id.btn_start_paper).setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildClick(row, groupPosition, childPosition);
            }
        });
        return row;
    }
}
