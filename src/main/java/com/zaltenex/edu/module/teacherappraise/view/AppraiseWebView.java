/*
 * WebView that hosts the teacher appraisal page, with JavaScript and DOM storage turned on, and
 * reports back through a Callback. Its client calls loadComplete once a page finishes at full
 * progress. It also intercepts two custom-scheme URLs: cancel asks the owner to hide the view, and
 * success hides it and also posts AddTeacherAppraiseEvent on the default EventBus. All other URLs
 * are passed to WebViewClientExt.
 */
package com.zaltenex.edu.module.teacherappraise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zaltenex.edu.CLog;
import com.zaltenex.edu.module.teacherappraise.event.AddTeacherAppraiseEvent;
import com.zaltenex.ghost.widget.webview.WebViewClientExt;
import com.zaltenex.ghost.widget.webview.WebViewExt;

import de.greenrobot.event.EventBus;

public class AppraiseWebView  extends WebViewExt {

    /**
     * Implemented by the owner. Each call is skipped while no callback is set, so the events are
     * lost rather than queued.
     */
    public interface Callback {
        void loadComplete();
        void hideView();
    }

    private Callback callback;

    public AppraiseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor runs initWebView, so a view inflated from XML gets the same settings
        // and client as one built in code.
        initWebView();
    }

    public AppraiseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public AppraiseWebView(Context context) {
        super(context);
        initWebView();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void initWebView() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        setTouchable(true);
        setWebViewClient(new WebViewClientExt() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only a page at 100% progress counts as loaded. A finish reported below that
                // leaves the owner's loading state on.
                if (view.getProgress() >= 100) {
                    if (callback != null) {
                        callback.loadComplete();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For these two URLs the method returns true, so the WebView never tries to load
                // them and only the callback and event fire.
                if (url.equals("hqclasssdk://evaluation_cancel")) {
                    CLog.info("AppraiseWebView", "evaluation_cancel");
                    if (callback != null) {
                        callback.hideView();
                    }
                } else if (url.equals("hqclasssdk://evaluation_success")) {
                    CLog.info("AppraiseWebView", "evaluation_success");
                    if (callback != null) {
                        callback.hideView();
                    }
                    EventBus.getDefault().post(new AddTeacherAppraiseEvent());
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
    }
}
