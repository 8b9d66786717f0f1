/*
 * Opens a plain layout whose title is the name of the course passed through start as a
 * Serializable extra under "course"; without that extra the title is set to null.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.model.OnlineCoureList;

/**
 * A screen of a module this app does not hold: it opens with the live course's name as title.
 */
public class MyOnlineCourseDetailActivity extends BaseActivity {

    public static void start(Context context, OnlineCoureList.CategoryBean.OnlineCourseBean course) {
        context.startActivity(new Intent(context, MyOnlineCourseDetailActivity.class).putExtra("course", course));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        // The cast relies on start having put an OnlineCourseBean under "course"; the null check
        // covers an intent started without it.
        OnlineCoureList.CategoryBean.OnlineCourseBean course =
                (OnlineCoureList.CategoryBean.OnlineCourseBean) getIntent().getSerializableExtra("course");
        ((TextView) findViewById(R.id.tv_middle_title)).setText(course == null ? null : course.name);
    }
}
