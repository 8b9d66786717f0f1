/*
 * Shows the exercise records screen under a fixed title by placing ExerciseRecordFragment into
 * R.id.record_container. The fragment gets the current bank id and the category id, both read from
 * EduPrefStore.
 */
package com.lorlanex.android.tiku.ui.exerciserecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;

/**
 * The exercise records of the bank being studied.
 */
public class ExerciseRecordActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExerciseRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_exercise_record);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(R.string.title_exercise_record);
        // After a recreation the fragment manager restores the fragment already there, so it is
        // only added on the first creation.
        if (savedInstanceState == null) {
            String categoryId = EduPrefStore.getInstance().getCategoryId(this);
            // Before any pick getCurrentBoxId returns "0", which parses to box 0, and an empty
            // category id becomes 0.
            getSupportFragmentManager().beginTransaction().replace(R.id.record_container,
                    ExerciseRecordFragment.Companion.newInstance(Long.parseLong(EduPrefStore.getInstance().getCurrentBoxId(this)),
                            TextUtils.isEmpty(categoryId) ? 0 : Integer.parseInt(categoryId))).commit();
        }
    }
}
