/*
 * Hosts the live-class product web page and lets the app push team, product and buy-count data
 * into it as JavaScript calls. Each push method builds a script; until the first completed page
 * load it is stored in a pending field, after which it is run at once with callJs. When the page
 * reports 100% progress for the first time, the client notifies the Callback, replays the pending
 * scripts in a fixed order (teams, products, buy count) and then sets pageLoaded. Links with two
 * custom prefixes are handed to the Callback instead of being loaded.
 */
package com.zaltenex.edu.module.goods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zaltenex.edu.CLog;
import com.zaltenex.ghost.utils.StringUtils;
import com.zaltenex.ghost.widget.webview.WebViewClientExt;
import com.zaltenex.ghost.widget.webview.WebViewExt;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播商品 Webview
 *
 */

public class GoodsWebView extends WebViewExt {
    /**
     * Starts false and becomes true only after the first completed load has replayed the pending
     * scripts; it decides whether a push is stored or run.
     */
    private boolean pageLoaded = false;
    /**
     * Each pending field holds only the latest script of its kind, so a second push before the
     * page loads replaces the first.
     */
    private String pendingTeamsJs;
    private String pendingProductsJs;
    private String pendingBuyCountJs;
    private Callback callback;

    public GoodsWebView(Context context) {
        super(context);
        initWebView();
    }

    public GoodsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public GoodsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void initWebView() {
        // Runs from every constructor, so each instance starts in the not-loaded state with
        // JavaScript and DOM storage enabled for the page.
        pageLoaded = false;
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClientExt() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // onPageFinished can fire before loading is really complete, so the replay waits
                // for progress 100; the pageLoaded check then limits it to once.
                if (webView.getProgress() ==  100) {
                    if (!pageLoaded) {
                        if (callback != null) {
                            callback.loadComplete();
                        }
                        if (!StringUtils.isEmpty(pendingTeamsJs)) {
                            callJs(pendingTeamsJs);
                        }
                        if (!StringUtils.isEmpty(pendingProductsJs)) {
                            callJs(pendingProductsJs);
                        }
                        if (!StringUtils.isEmpty(pendingBuyCountJs)) {
                            callJs(pendingBuyCountJs);
                        }
                        pageLoaded = true;
                    }
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for the two custom prefixes keeps the WebView from navigating to
                // them, even when no callback is set.
                if (url.startsWith("hqclasssdk://closeWindow")) {
                    return handleCloseWindow(url);
                } else if (url.startsWith("app://")) {
                    return handleOpenApp(url);
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    /**
     * 关闭窗口
     *
     */
    private boolean handleCloseWindow(String url) {
        if (callback != null) {
            callback.onClose();
        }
        return true;
    }

    /**
     * 打开指定应用
     *
     */
    private boolean handleOpenApp(String url) {
        if (callback != null) {
            callback.processOpenApp(url);
        }
        return true;
    }

    /**
     * Builds the query string from a HashMap, so the parameter order follows the map's iteration
     * order, not the order of the put calls.
     */
    public void loadCoursePush(String productId, String termId, String userId, String chapterId, long classType) {
        Map<String, String> map = new HashMap<>();
        map.put("_os", "1");
        map.put("os", "2");
        map.put("appid", productId);
        map.put("term_version", termId);
        map.put("zaltenex_token", userId);
        map.put("lesson_id", chapterId);
        map.put("room_id", classType + "");
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The first entry gets "?" and every later one "&", giving for example "?a=1&b=2";
            // values are appended without URL encoding.
            if (params.length() == 0) {
                params.append("?");
            } else {
                params.append("&");
            }
            params.append(entry.getKey()).append("=").append(entry.getValue());
        }
        String htmlUrl = "http://mapp.livecourse.example/statics/m/js/AppLivePush/#/pages/coursePush/index" + params;
        CLog.log("GoodsWebView", "set goods url " + htmlUrl);
        loadPage(htmlUrl);
    }

    /**
     * The ids become a JavaScript array literal, for example {4, 9} gives
     * AppCallJs.PushCourseId([4,9]).
     */
    public void setProducts(long[] productIds) {
        String js = "AppCallJs.PushCourseId([" + joinIds(productIds) + "])";
        CLog.log("GoodsWebView", "PushCourseId url :" + js + "," + pageLoaded);
        if (!pageLoaded) {
            pendingProductsJs = js;
        } else {
            callJs(js);
        }
    }

    /**
     * Adds a comma after every id except the last, so {3, 7, 9} gives "3,7,9" and an empty array
     * gives "", which yields "[]" in the script.
     */
    private String joinIds(long[] ids) {
        String result = "";
        for (int i = 0, m = ids.length; i < m; i++) {
            if (i == m - 1) {
                result += ids[i];
            } else {
                result += ids[i] + ",";
            }
        }
        return result;
    }

    public void setTeams(long[] ids) {
        String js = "AppCallJs.PushActivityId([" + joinIds(ids) + "])";
        CLog.log("GoodsWebView", "setTeams url :" + js + "," + pageLoaded);
        if (!pageLoaded) {
            pendingTeamsJs = js;
        } else {
            callJs(js);
        }
    }

    /**
     * Builds an object-like text inside a single-quoted JavaScript string; data is escaped first
     * so its characters cannot close that string early.
     */
    public void updateBuyCount(boolean needShowBase, String data, int baseBuyCount) {
        String js = "AppCallJs.UpdateBuyCount('{need_show_base:" + (needShowBase ? 1 : 0) + "," +
                "base_count:" + baseBuyCount + ",data:" + escapeJsString(data) + "}')";
        CLog.log("GoodsWebView", "updateNumber url" + js + "," + pageLoaded);
        if (!pageLoaded) {
            pendingBuyCountJs = js;
        } else {
            callJs(js);
        }
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                case '<': sb.append("\\u003c"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Lets the host react to page events: a close request, an app-scheme link and the first
     * completed page load.
     */
    public interface Callback {
        /**
         * 页面关闭
         */
        void onClose();
        /**
         * 处理其他 App 协议
         *
         * @param url
         */
        void processOpenApp(String url);

        /**
         * webView页面加载完毕的回调
         */
        void loadComplete();
    }

}
