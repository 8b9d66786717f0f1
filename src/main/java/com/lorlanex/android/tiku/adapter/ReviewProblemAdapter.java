/*
 * Lists wrong-question boxes grouped by exam. The group header shows the exam name, or empty text
 * for a null group, and reuses the favourites list's group layout. Each row shows the box name,
 * its wrong-question count and two buttons. Data and listener are supplied at construction through
 * the grouped-list base.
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
 * Wrong questions grouped by exam: a row per box with its count, a "review" button (btn_check)
 * and a "practise" button (btn_wrong); both go to the listener with the button as the view.
 */
public class ReviewProblemAdapter extends GroupedListAdapter<CourseSecond, QuestionBox> {

    private final LayoutInflater inflater;

    public ReviewProblemAdapter(Context context, OnChildBtnClickListener listener, List<CourseSecond> groups,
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
            // A recycled row is reused as is, so it must come from this same layout.
            convertView = inflater.inflate(R.layout.item_review_problem, parent, false);
        }
        // The count reads 错题, then the total, then 道, so a total of 5 gives 错题5道.
        QuestionBox box = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_box_name)).setText(getChildText(box));
        ((TextView) convertView.findViewById(R.id.tv_box_total)).setText("错题" + box.total + "道");
        // One listener serves both buttons and receives the tapped button as the view, so the
        // receiver tells review from practise by that view's id. It is rebound on every bind so
        // recycled rows report their current positions.
        View.OnClickListener click = v -> listener.onChildClick(v, groupPosition, childPosition);
        convertView.findViewById(R.id.btn_check).setOnClickListener(click);
        convertView.findViewById(R.id.btn_wrong).setOnClickListener(click);
        return convertView;
    }
}
