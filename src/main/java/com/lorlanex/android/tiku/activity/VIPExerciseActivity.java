/*
 * Shows a screen titled for VIP practice whose only behaviour is a back arrow in the title bar.
 * onCreate sets the layout, binds the two title views, then wires the title bar.
 */
package com.lorlanex.android.tiku.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VIPExerciseActivity extends BaseActivity {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;
    @BindView(R.id.tv_middle_title)
    TextView mTvMiddleTitle;

    private void initTitleBar() {
        mTvMiddleTitle.setText("精品VIP练习");
        mTvArrowTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The arrow behaves like the system back key, and the click is reported to Sensors
                // Data afterwards.
                VIPExerciseActivity.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_vip_exercise);
        // Binding must follow setContentView so the ids resolve, and must precede initTitleBar,
        // which would otherwise dereference null fields.
        ButterKnife.bind(this);
        initTitleBar();
    }

}
