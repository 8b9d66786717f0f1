/*
 * Robolectric test of the recommended-courses screen against a TikuServer. Started by its static
 * start method, it loads activity 11's goods into a list and a looping banner. A banner page opens
 * the activity's page in BrowseActivity; list rows show a countdown, a quota or a free price, and
 * a course row opens GoodsDetailActivity with its goods group id.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.ui.browse.BrowseActivity;
import com.zaltenex.newclass.mall.goodsdetail.GoodsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExcellentRecommendCourseActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theActivityOpensByItsRouteWithItsLoopingBannerAndGoods() throws Exception {
        // Started from the application context, so the intent is read from the application's
        // shadow.
        ExcellentRecommendCourseActivity.start(RuntimeEnvironment.getApplication(), 11, "执业药师限时抢购");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ExcellentRecommendCourseActivity screen = Robolectric.buildActivity(ExcellentRecommendCourseActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.lv_excellent_course);
        // The list fills after the server answers; it then holds four rows, of which positions 1
        // to 3 are courses checked below.
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 4);
        assertEquals("执业药师限时抢购", ((TextView) screen.findViewById(R.id.tv_middle_title)).getText().toString());

        ViewPager banner = screen.findViewById(R.id.lvp_advertise);
        assertEquals(4, banner.getAdapter().getCount());
        // The banner adapter reports four pages and the pager starts at page 1, not 0.
        assertEquals(1, banner.getCurrentItem());
        // Page 2 is instantiated by hand, as the test does not wait for the pager to lay it out.
        View page = (View) banner.getAdapter().instantiateItem(banner, 2);
        page.performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8090/activity/11/more", web.getStringExtra("extra_url"));

        View first = list.getAdapter().getView(1, null, list);
        assertTrue(((TextView) first.findViewById(R.id.tv_on_sale_time)).getText().toString().startsWith("距结束"));
        View second = list.getAdapter().getView(2, null, list);
        // A course with limited places shows how many are left instead of a countdown.
        assertEquals("仅剩15个名额", ((TextView) second.findViewById(R.id.tv_on_sale_time)).getText().toString());
        View free = list.getAdapter().getView(3, null, list);
        assertEquals("免费", ((TextView) free.findViewById(R.id.tv_price_new)).getText().toString());

        // Row 1 carries goods group 201, which must reach GoodsDetailActivity's extra.
        list.performItemClick(first, 1, 1);
        Intent goods = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(201, goods.getIntExtra("goods_group_id", 0));
    }
}
