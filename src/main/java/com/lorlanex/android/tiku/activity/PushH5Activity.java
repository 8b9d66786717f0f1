/*
 * Opens a web page sent by a push message in the base web-view screen. When the screen is created,
 * it records a push-awaken event with three analytics services. A URL that arrives through
 * onNewIntent is loaded only when the network is connected and the URL passes checkUrl. With no
 * network, the web view is hidden and the no-network error page is shown instead.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseWebViewActivity;
import com.lorlanex.android.tiku.utils.GlobalUtils;
import com.lorlanex.android.tiku.utils.HiidoUtil;
import com.lorlanex.android.tiku.utils.StringUtils;
import com.lorlanex.android.tiku.utils.ToastUtils;
import com.lorlanex.android.tiku.utils.connetion.NetUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

public class PushH5Activity extends BaseWebViewActivity{

	private boolean checkUrl(String url) {
		// 防止PUSH带有各种情况的非法数据
		if (!StringUtils.isEmpty(url) && (url.startsWith("http"))) {
			return true;
		} else {
			ToastUtils.showLong(getApplicationContext(), "无法打开该页面");
			finish();
			return false;
		}
	}

    @Override
    protected boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalUtils.onEventProxy(this, "Push");
        MobclickAgent.onEvent(getApplicationContext(), "Push_awaken");
        HiidoUtil.onEvent(getApplicationContext(), "Push_awaken");
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String url = intent.getStringExtra("url");
		if (NetUtils.isNetConnected(this)) {
			if (checkUrl(url)) {
				SensorsDataAutoTrackHelper.loadUrl(mWebView, url);
			}
		} else {
			mWebView.setVisibility(View.GONE);
			// The check keeps repeated offline intents from showing the error page again while it
			// is already visible.
			if (!mErrorPage.isShown())
				mErrorPage
						.setErrorDest(getResources().getString(
								R.string.common_no_net)).show(true);
		}
	}
}
