/*
 * Displays one announcement from the title, pushtime and content string extras that
 * AnnounceActivity puts in. The two short texts go into TextViews, and the content is loaded into
 * a WebView as HTML. The back arrow carries the list screen's title, and tapping it finishes this
 * screen.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AnnounceDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_arrow_title)
    TextView tv_arrow;
    @BindView(R.id.tv_middle_title)
    TextView tv_title;

    @BindView(R.id.announce_detail_content)
    WebView announce_detail_content;
    @BindView(R.id.announce_detail_title)
    TextView mTitle;
    @BindView(R.id.announce_detail_pushtime)
    TextView mPushTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_announce_detail);
        ButterKnife.bind(this);
        tv_arrow.setText("公告");
        tv_arrow.setOnClickListener(this);
        tv_title.setText("详情");
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String pushtime = intent.getStringExtra("pushtime");
        String content = intent.getStringExtra("content");
        mTitle.setText(title);
        mPushTime.setText(pushtime);
        // The content is loaded as text/html in utf-8 with no base URL and no history URL. The
        // call goes through the analytics helper rather than directly on the WebView.
        SensorsDataAutoTrackHelper.loadDataWithBaseURL(announce_detail_content, null, content, "text/html", "utf-8", null);
        // Result code 1 is set at the start, so it is returned however the screen closes;
        // AnnounceActivity does not check it.
        setResult(1);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_arrow_title) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
