/*
 * Shows live-course categories as groups and their courses as rows, using the grouped-list base's
 * default text rows; only the name fields are supplied here.
 */
package com.lorlanex.android.tiku.adapter;

import android.content.Context;

import com.lorlanex.android.tiku.model.OnlineCoureList;

/**
 * The user's live courses under their categories.
 */
public class OnlineCourseAdapter extends GroupedListAdapter<OnlineCoureList.CategoryBean, OnlineCoureList.CategoryBean.OnlineCourseBean> {

    public OnlineCourseAdapter(Context context) {
    }

    @Override
    protected String getGroupText(OnlineCoureList.CategoryBean group) {
        return group.category_name;
    }

    @Override
    protected String getChildText(OnlineCoureList.CategoryBean.OnlineCourseBean child) {
        return child.name;
    }
}
