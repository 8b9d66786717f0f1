/*
 * Shows a screen titled with text from the caller, with an entry that opens BaseWebViewActivity at
 * a download URL from string resources. start() puts the title under "extra_title_text", which
 * onCreate reads back into the middle title view. Tapping the download view opens the web page and
 * closes this screen, and the left title view just closes it.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.lorlanex.android.tiku.common.base.BaseWebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 下载 精品课APP 界面
 */
public class DownloadEduappActivity extends BaseActivity {

    /**
     * 打开下载eduapp 页面
     */
    public static void start(Context context, String title) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity.
        Intent intent = new Intent(context, DownloadEduappActivity.class);
        intent.putExtra("extra_title_text", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_eduapp);

        View leftTView = findViewById(R.id.left_title_view);
        TextView middleTView = findViewById(R.id.middle_title_view);
        middleTView.setText(getIntent().getStringExtra("extra_title_text"));
        View downLoadView = findViewById(R.id.download_edu_app_view);
        downLoadView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent(DownloadEduappActivity.this, BaseWebViewActivity.class);
                intent.putExtra("url", getString(R.string.down_load_eduapp_url));
                startActivity(intent);
                // Finishing after the web page starts removes this screen from the back stack, so
                // pressing back on the page does not return here.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The left title view only closes the screen. Both handlers record the click after their
        // own work.
        leftTView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
