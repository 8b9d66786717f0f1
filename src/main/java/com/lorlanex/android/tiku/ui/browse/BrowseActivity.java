package com.lorlanex.android.tiku.ui.browse;

import android.content.Context;
import android.content.Intent;

import com.lorlanex.android.tiku.common.base.BaseWebViewActivity;

/**
 * A web page of the app's (the "extra_url" extra).
 */
public class BrowseActivity extends BaseWebViewActivity {

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, BrowseActivity.class).putExtra("extra_url", url));
    }

    public static void startWithUrl(Context context, String url) {
        start(context, url);
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("extra_url");
    }
}
