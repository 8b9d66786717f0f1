/*
 * Loads ad pages in a web view with JavaScript and DOM storage turned on. load adds the token from
 * setEduToken and the given extra as query parameters, each only when non-empty, then passes the
 * built address to loadPage, so setEduToken must come before load to take effect. The installed
 * client stops any navigation to the close address and reports it through the callback.
 */
package com.zaltenex.edu.module.ad.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.zaltenex.ghost.widget.webview.WebViewClientExt;
import com.zaltenex.ghost.widget.webview.WebViewExt;

/**
 * The ad page. It is loaded with the user's education-platform token and the notice's extra;
 * the page closes itself through hqclasssdk://closeWindow.
 */
public class AdWebView extends WebViewExt {

    public interface Callback {
        void onClose();
    }

    private Callback callback;
    private String eduToken;

    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClientExt() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matched by prefix, so an address with query text after the close address still
                // counts. Returning true keeps the web view from navigating there, even when no
                // callback is set.
                if (url.startsWith("hqclasssdk://closeWindow")) {
                    if (callback != null) {
                        callback.onClose();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEduToken(String eduToken) {
        this.eduToken = eduToken;
    }

    public void load(String url, String extra) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (!TextUtils.isEmpty(eduToken)) {
            builder.appendQueryParameter("zaltenex_token", eduToken);
        }
        if (!TextUtils.isEmpty(extra)) {
            builder.appendQueryParameter("extra", extra);
        }
        loadPage(builder.build().toString());
    }
}
