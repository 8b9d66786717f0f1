package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.model.PaperInfo;
import com.lorlanex.android.tiku.storage.bean.Categories;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's papers by exam: a group per exam, a row per paper with its start button.
 */
public class PaperExamAdapter extends BaseExpandableListAdapter {
    /** A paper row's start button was tapped. */
    public interface OnChildBtnClickListener {
        void onChildClick(View childView, int groupPosition, int childPosition);
    }

    private final Context mContext;
    private List<Categories> mCategories = new ArrayList<>();
    private List<List<PaperInfo>> mPaperGroups = new ArrayList<>();
    private OnChildBtnClickListener mListener;

    public PaperExamAdapter(Context context) {
        mContext = context;
    }

    public void setOnChildBtnClickListener(OnChildBtnClickListener listener) {
        mListener = listener;
    }

    /** categories and paperGroups are parallel: group i holds the papers of category i. */
    public void setData(List<Categories> categories, List<List<PaperInfo>> paperGroups) {
        mCategories = categories;
        mPaperGroups = paperGroups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mCategories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mPaperGroups.get(groupPosition).size();
    }

    @Override
    public Categories getGroup(int groupPosition) {
        return mCategories.get(groupPosition);
    }

    @Override
    public PaperInfo getChild(int groupPosition, int childPosition) {
        return mPaperGroups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_paper_exam_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(getGroup(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_paper_exam_child, parent, false);
        }
        final View row = convertView;
        ((TextView) row.findViewById(R.id.tv_paper_title)).setText(getChild(groupPosition, childPosition).title);
        row.findViewById(R.id.btn_start_paper).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onChildClick(row, groupPosition, childPosition);
            }
        });
        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
