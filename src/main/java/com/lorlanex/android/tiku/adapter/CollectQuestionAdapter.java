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
 * Favourites grouped by exam: a group per exam, a row per box with its count of collected
 * questions. A tap on a row goes to the listener.
 */
public class CollectQuestionAdapter extends BaseExpandableListAdapter {

    public interface OnChildBtnClickListner {
        void onChildClick(View groupView, int groupPosition, int childPosition);
    }

    private final LayoutInflater inflater;
    private final OnChildBtnClickListner listener;
    private final List<CourseSecond> groups;
    private final List<List<QuestionBox>> children;

    public CollectQuestionAdapter(Context context, OnChildBtnClickListner listener, List<CourseSecond> groups,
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
            convertView = inflater.inflate(R.layout.item_collect_child, parent, false);
        }
        QuestionBox box = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_box_name)).setText(box.getName());
        ((TextView) convertView.findViewById(R.id.tv_box_total)).setText(box.total + "题");
        convertView.setOnClickListener(v -> listener.onChildClick(v, groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
