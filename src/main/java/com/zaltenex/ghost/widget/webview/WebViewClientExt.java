package com.zaltenex.ghost.widget.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client of a WebViewExt: http(s) pages load in the web view itself; a link of any other
 * scheme is not followed.
 */
public class WebViewClientExt extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return !(url.startsWith("http://") || url.startsWith("https://"));
    }
}
