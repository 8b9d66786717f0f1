package com.zaltenex.edu.module.coupon.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.zaltenex.edu.R;
import com.zaltenex.ghost.widget.webview.WebViewClientExt;
import com.zaltenex.ghost.widget.webview.WebViewExt;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon page of a push. The page reports back through hqclasssdk:// links: closeWindow, and
 * couponReceived?ids=1,2 for the coupons the user took.
 */
public class CouponWebView extends WebViewExt {

    public interface Callback {
        void loadComplete();

        void onClose();

        void onCouponReceived(List<Integer> couponList);
    }

    private Callback callback;

    public CouponWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // WebViewExt ignores touches by default, so this lets the user use the page.
        setTouchable(true);
        setWebViewClient(new WebViewClientExt() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // loadComplete is reported only when the page's progress has reached 100.
                if (view.getProgress() >= 100 && callback != null) {
                    callback.loadComplete();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("hqclasssdk://closeWindow")) {
                    if (callback != null) {
                        callback.onClose();
                    }
                    // Returning true keeps the web view from trying to open the hqclasssdk link.
                    return true;
                } else if (url.startsWith("hqclasssdk://couponReceived")) {
                    if (callback != null) {
                        callback.onCouponReceived(parseIds(Uri.parse(url).getQueryParameter("ids")));
                    }
                    return true;
                }
                // Other links go to WebViewClientExt, which loads http(s) in place and stops any
                // other scheme.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Opens the coupon page for the pushed coupons of this lesson.
     */
    public void loadCoupons(String papersId, String coursewareId, String teacherId, List<Integer> couponList) {
        // For example, ids a, b, c and coupons [3, 5] give
        // base?papers_id=a&courseware_id=b&teacher_id=c&coupon_ids=3,5; the three ids are
        // url-encoded, and the integer list needs no encoding.
        String url = getContext().getString(R.string.lc_coupon_page_url)
                + "?papers_id=" + Uri.encode(papersId)
                + "&courseware_id=" + Uri.encode(coursewareId)
                + "&teacher_id=" + Uri.encode(teacherId)
                + "&coupon_ids=" + TextUtils.join(",", couponList);
        loadPage(url);
    }

    private static List<Integer> parseIds(String ids) {
        List<Integer> list = new ArrayList<>();
        // A missing or empty ids parameter gives an empty list. "1, 2" gives [1, 2] because each
        // piece is trimmed, and a non-numeric piece throws NumberFormatException.
        if (!TextUtils.isEmpty(ids)) {
            for (String id : ids.split(",")) {
                list.add(Integer.valueOf(id.trim()));
            }
        }
        return list;
    }
}
