package com.lorlanex.android.tiku.frg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorlanex.android.tiku.common.base.ScrollLayoutViewPagerFragment;

/**
 * Shows the HTML of its "content" argument.
 */
public class WebViewFragment extends ScrollLayoutViewPagerFragment {
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getContext());
        String content = getArguments() == null ? null : getArguments().getString("content");
        webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "UTF-8", null);
        return webView;
    }

    @Override
    protected View getScrollView() {
        return webView;
    }
}
