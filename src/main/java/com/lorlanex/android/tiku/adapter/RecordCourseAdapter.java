/*
 * Groups recorded courses under exam categories with the grouped-list base's default text rows,
 * showing category and course names.
 */
package com.lorlanex.android.tiku.adapter;

import com.lorlanex.android.tiku.model.HQCourse;
import com.lorlanex.android.tiku.storage.bean.Categories;

/**
 * The user's recorded courses under their exam categories.
 */
public class RecordCourseAdapter extends GroupedListAdapter<Categories, HQCourse> {

    @Override
    protected String getGroupText(Categories group) {
        return group.getName();
    }

    @Override
    protected String getChildText(HQCourse child) {
        return child.name;
    }
}
