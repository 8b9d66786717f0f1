/*
 * Shows scan-search records in a list filled by QrRecordAdapter, under a title fixed to "搜题记录",
 * with the arrow title closing the screen. The class is marked deprecated.
 */
package com.lorlanex.android.tiku.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.adapter.QrRecordAdapter;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Deprecated
public class QrRecordsActivity extends BaseActivity {

    @BindView(R.id.btn_title_right)
    Button mBtnTitleRight;
    @BindView(R.id.tv_arrow_title)
    TextView mTvArrowTitle;
    @BindView(R.id.tv_middle_title)
    TextView mTvMiddleTitle;
    @BindView(R.id.lv_record)
    ListView mLvRecord;
    @BindView(R.id.error_page)
    CryErrorPage mErrorPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.activity_scan_records);
        ButterKnife.bind(this);
        // Runs after binding, because it sets text and a listener on the bound title views.
        initTitleBar();
        // The adapter receives only this context, so whatever records it lists come from the
        // adapter itself.
        QrRecordAdapter adapter = new QrRecordAdapter(this);
        mLvRecord.setAdapter(adapter);
    }

    private void initTitleBar() {
        mTvMiddleTitle.setText("搜题记录");
        // Tapping the arrow title only finishes the screen and then reports the click to
        // analytics.
        mTvArrowTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
