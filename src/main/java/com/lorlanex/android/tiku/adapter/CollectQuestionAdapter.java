/*
 * Lists collected questions grouped by exam. Each group header shows its exam's name, or empty
 * text when the group entry is null. Each child row shows a box's name and its collected-question
 * count. Groups, rows and the tap listener are passed in at construction and stored through the
 * shared grouped-list base, which maps positions to entries.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.storage.bean.CourseSecond;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;

import java.util.List;

/**
 * Favourites grouped by exam: a group per exam, a row per box with its count of collected
 * questions. A tap on a row goes to the listener.
 */
public class CollectQuestionAdapter extends GroupedListAdapter<CourseSecond, QuestionBox> {

    /**
     * Adds nothing to the base listener; it lets callers pass a listener under this adapter's own
     * type name.
     */
    public interface OnChildBtnClickListner extends OnChildBtnClickListener {
    }

    private final LayoutInflater inflater;

    public CollectQuestionAdapter(Context context, OnChildBtnClickListner listener, List<CourseSecond> groups,
                                  List<List<QuestionBox>> children) {
        this.inflater = LayoutInflater.from(context);
        setOnChildBtnClickListener(listener);
        setData(groups, children);
    }

    @Override
    protected String getGroupText(CourseSecond group) {
        return group == null ? "" : group.getName();
    }

    @Override
    protected String getChildText(QuestionBox box) {
        return box.getName();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_collect_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(getGroupText(getGroup(groupPosition)));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_collect_child, parent, false);
        }
        // The count shows the total followed by 题, so a box with total 12 reads 12题.
        QuestionBox box = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_box_name)).setText(getChildText(box));
        ((TextView) convertView.findViewById(R.id.tv_box_total)).setText(box.total + "题");
        // Rebound on every bind, so a recycled row reports the positions it now shows. The whole
        // row takes the tap, not a button.
        convertView.setOnClickListener(v -> listener.onChildClick(v, groupPosition, childPosition));
        return convertView;
    }
}
