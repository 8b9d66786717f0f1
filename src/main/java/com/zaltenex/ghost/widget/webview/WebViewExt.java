package com.zaltenex.ghost.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A web view that loads pages, runs JavaScript in the page and can be made to ignore touches.
 */
public class WebViewExt extends WebView {
    private boolean touchable = false;

    public WebViewExt(Context context) {
        super(context);
    }

    public WebViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * While false, touches pass through to the views below.
     */
    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchable && super.onTouchEvent(event);
    }

    public void loadPage(String url) {
        loadUrl(url);
    }

    /**
     * Runs a JavaScript statement in the loaded page.
     */
    public void callJs(String js) {
        evaluateJavascript(js, null);
    }
}
