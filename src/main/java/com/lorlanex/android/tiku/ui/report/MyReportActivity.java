package com.lorlanex.android.tiku.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;

/**
 * A screen of a module this app does not hold: it opens with its title.
 */
public class MyReportActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyReportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plain);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(R.string.title_my_report);
    }
}
