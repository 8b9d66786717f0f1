package com.lorlanex.android.tiku.ui.mockexam.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;

/**
 * A mock exam's page: a screen no issue details yet, so it opens with its title.
 */
public class MockExamActivity extends BaseActivity {

    public static void start(Context context, long mockId) {
        context.startActivity(new Intent(context, MockExamActivity.class).putExtra("mock_id", mockId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(R.string.title_mock_exam);
    }
}
