/*
 * Drives GoodsWebView under Robolectric, with a shadow that makes every WebView report full
 * progress. The test loads the course-push page and checks the query it builds. It then checks
 * that product ids are sent as JavaScript only after onPageFinished, and how a buy count is
 * escaped into a call. Last, it checks that an app link and the close link reach the callback, in
 * that order.
 */
package com.zaltenex.edu.module.goods.widget;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoodsWebViewTest.LoadedWebView.class)
public class GoodsWebViewTest {

    /** A web view whose page has always loaded completely. */
    @Implements(WebView.class)
    public static class LoadedWebView extends ShadowWebView {
        @Implementation
        protected int getProgress() {
            return 100;
        }
    }

    @Test
    public void theShopPageGetsTheProductsOnceLoadedAndItsLinksReachTheRoom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsWebView webView = new GoodsWebView(activity);
        final List<String> calls = new ArrayList<>();
        webView.setCallback(new GoodsWebView.Callback() {
            @Override
            public void onClose() {
                calls.add("close");
            }

            @Override
            public void processOpenApp(String url) {
                calls.add(url);
            }

            @Override
            public void loadComplete() {
                calls.add("loaded");
            }
        });

        // The first argument shows up as appid, the fourth as lesson_id and the fifth as room_id
        // in the loaded URL.
        webView.loadCoursePush("9", "t2", "tok", "c3", 4);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://mapp.livecourse.example/statics/m/js/AppLivePush/#/pages/coursePush/index?"));
        assertTrue(url, url.contains("appid=9") && url.contains("lesson_id=c3") && url.contains("room_id=4"));

        webView.setProducts(new long[]{1, 2});
        // Nothing has been evaluated yet, so the product ids are held back until the page has
        // finished.
        assertEquals(null, shadowOf(webView).getLastEvaluatedJavascript());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals("AppCallJs.PushCourseId([1,2])", shadowOf(webView).getLastEvaluatedJavascript());

        // With true the call carries need_show_base:1, and the apostrophe in the data is escaped
        // so it cannot end the single-quoted JavaScript string.
        webView.updateBuyCount(true, "it's", 5);
        assertEquals("AppCallJs.UpdateBuyCount('{need_show_base:1,base_count:5,data:it\\'s}')",
                shadowOf(webView).getLastEvaluatedJavascript());

        // True means the view takes the URL itself instead of loading it; the app link goes to
        // processOpenApp and the close link to onClose.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "app://course/9"));
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "hqclasssdk://closeWindow"));
        // The order shows that loadComplete fired from onPageFinished, before either link.
        assertEquals("[loaded, app://course/9, close]", calls.toString());
    }
}
