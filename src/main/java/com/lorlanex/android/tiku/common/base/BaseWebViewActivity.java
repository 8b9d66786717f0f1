/*
 * Opens a screen with a web view and routes its link handling and page-finished callbacks to
 * protected hooks. Subclasses can override getUrl, shouldOverrideUrlLoading and onPageFinished to
 * change the page and react to it. setTitle keeps the title bar's text in step with the screen
 * title.
 */
package com.lorlanex.android.tiku.common.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.ui.CryErrorPage;

/**
 * Shows the web page of the "url" extra under the "title" extra.
 */
public class BaseWebViewActivity extends BaseActivity {
    protected WebView mWebView;
    protected CryErrorPage mErrorPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_base_web_view);
        mWebView = (WebView) findViewById(R.id.web_view);
        mErrorPage = (CryErrorPage) findViewById(R.id.error_page);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(getIntent().getStringExtra("title"));
        // Without a client, links would open outside the app. This client keeps loads in the view
        // and forwards the two callbacks to the hooks.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return BaseWebViewActivity.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                BaseWebViewActivity.this.onPageFinished(view, url);
            }
        });
        String url = getUrl();
        // If there is no url extra and getUrl is not overridden, nothing is loaded and the view
        // stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    /** The page to show. */
    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    /** False lets the page's own links load in place. */
    protected boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true would stop the web view from loading the link, so an override that
        // returns true must handle the link itself.
        return false;
    }

    protected void onPageFinished(WebView view, String url) {
    }

    @Override
    public void setTitle(CharSequence title) {
        // The screen's own title and the text in the title bar are both updated.
        super.setTitle(title);
        ((TextView) findViewById(R.id.tv_middle_title)).setText(title);
    }
}
