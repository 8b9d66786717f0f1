package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.storage.bean.CourseSecond;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;

import java.util.List;

/**
 * Wrong questions grouped by exam: a row per box with its count, a "review" button (btn_check)
 * and a "practise" button (btn_wrong); both go to the listener with the button as the view.
 */
public class ReviewProblemAdapter extends BaseExpandableListAdapter {

    public interface OnChildBtnClickListener {
        void onChildClick(View view, int groupPosition, int childPosition);
    }

    private final LayoutInflater inflater;
    private final OnChildBtnClickListener listener;
    private final List<CourseSecond> groups;
    private final List<List<QuestionBox>> children;

    public ReviewProblemAdapter(Context context, OnChildBtnClickListener listener, List<CourseSecond> groups,
                                List<List<QuestionBox>> children) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public CourseSecond getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public QuestionBox getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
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
            convertView = inflater.inflate(R.layout.item_collect_group, parent, false);
        }
        CourseSecond group = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(group == null ? "" : group.getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_review_problem, parent, false);
        }
        QuestionBox box = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_box_name)).setText(box.getName());
        ((TextView) convertView.findViewById(R.id.tv_box_total)).setText("错题" + box.total + "道");
        View.OnClickListener click = v -> listener.onChildClick(v, groupPosition, childPosition);
        convertView.findViewById(R.id.btn_check).setOnClickListener(click);
        convertView.findViewById(R.id.btn_wrong).setOnClickListener(click);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
