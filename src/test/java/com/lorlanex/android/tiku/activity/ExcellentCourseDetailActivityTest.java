/*
 * Robolectric tests of the course detail screen against a TikuServer with user 7 signed in. The
 * buy button's text follows the course state: "去购买" for an unpaid course, "已售罄" and disabled when
 * sold out, and "立即分享" when opened from a recommendation until the course has been shared. The
 * last test edits the server's course row, shares through WeChat and checks both the share intent
 * and that a reopened screen no longer asks for a share.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.common.base.BaseWebViewActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExcellentCourseDetailActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"passport\":\"p7\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The title fills only after the server's detail answer arrives, so every test starts from a
     * loaded screen.
     */
    private ExcellentCourseDetailActivity open(int courseId, boolean fromRecommend) throws Exception {
        ExcellentCourseDetailActivity screen = Robolectric.buildActivity(ExcellentCourseDetailActivity.class, new Intent()
                .putExtra("extra_course_id", courseId).putExtra("isFromRecommendActivity", fromRecommend)).setup().get();
        TextView title = screen.findViewById(R.id.tv_course_title);
        TestSupport.waitUntil(() -> title.getText().length() > 0);
        return screen;
    }

    private String buyText(ExcellentCourseDetailActivity screen) {
        return ((TextView) screen.findViewById(R.id.rb_buy)).getText().toString();
    }

    @Test
    public void theDetailWithItsCommentsAndCountdownBuysOnThePayPageUnpaid() throws Exception {
        ExcellentCourseDetailActivity screen = open(501, false);
        assertTrue(((TextView) screen.findViewById(R.id.text_discount_time)).getText().toString().startsWith("距结束还剩"));
        TextView comments = screen.findViewById(R.id.rb_4);
        // The comment count comes back separately from the detail, so it needs its own wait.
        TestSupport.waitUntil(() -> comments.getText().toString().equals("评论(2)"));
        assertEquals("去购买", buyText(screen));
        screen.findViewById(R.id.llyt_buy).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The pay URL is the buy_course_goods_string_url resource filled with goods id "201" and
        // passport "p7" from the signed-in user.
        assertEquals(screen.getString(R.string.buy_course_goods_string_url, "201", "p7"), pay.getStringExtra("url"));
    }

    @Test
    public void soldOutDisablesBuying() throws Exception {
        // Course 502 is the one the server reports as sold out.
        ExcellentCourseDetailActivity screen = open(502, false);
        assertEquals("已售罄", buyText(screen));
        assertFalse(screen.findViewById(R.id.llyt_buy).isEnabled());
    }

    @Test
    public void fromARecommendationTheCourseIsSharedBeforeItIsBought() throws Exception {
        // FileProvider's cache and Glide are reset so the shared image is saved under this test's
        // folders.
        TestSupport.forgetSharedFolders();
        // Edited before opening, so the detail answer already carries a share image served by the
        // same server.
        server.table("excellent_courses").get(0).getAsJsonObject().addProperty("shareImg", server.getBaseUrl() + "img/share_501.png");
        ExcellentCourseDetailActivity screen = open(501, true);
        assertEquals("立即分享", buyText(screen));
        // From a recommendation the buy area opens the share menu instead of starting an activity.
        screen.findViewById(R.id.llyt_buy).performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // The menu is a private PopupWindow, so it is read by reflection to check that it shows
        // and to reach its WeChat item.
        Field window = ExcellentCourseDetailActivity.class.getDeclaredField("shareMenuWindow");
        window.setAccessible(true);
        PopupWindow menu = (PopupWindow) window.get(screen);
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.share_wechat).performClick();
        // The button turns to "去购买" once the share completes, which also means the image was
        // fetched.
        TestSupport.waitUntil(() -> "去购买".equals(buyText(screen)));
        Intent shared = shadowOf(screen).getNextStartedActivity();
        assertEquals("image/*", shared.getType());
        // The image goes out as a content URI, which FileProvider produces.
        assertEquals("content", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // A fresh screen for the same course skips the share step, so the shared state outlives
        // the first screen.
        assertEquals("去购买", buyText(open(501, true)));
    }
}
