/*
 * Opens CouponDetailActivity against the test server as user 7, once through start() and once from
 * a hand-built Intent. The first test checks the adapter's rows: the coupon card at 0, a type-3
 * row at 1 and goods from 2 on, with the card's rule text bound on screen. The second test pages
 * goods in fives through load-more calls, until a short last page turns load-more off.
 */
package com.zaltenex.newclass.coupon.detail;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edu24.data.server.coupon.entity.CouponDetail;
import com.edu24.data.server.entity.GoodsGroupListBean;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.storage.CategoriesStorage;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaltenex.newclass.order.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponDetailActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"passport\":\"p7\"}");
        // The one category saved here has the name that the first goods is later expected to show
        // as its secondCategoryName.
        CategoriesStorage.getInstance().saveAll(Collections.singletonList(new Categories(6001L, "执业药师", 5591L, 2)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the screen from the given Intent and waits for the first load, which is done once the
     * list has an adapter.
     */
    private RecyclerView open(Intent intent) throws InterruptedException {
        CouponDetailActivity activity = Robolectric.buildActivity(CouponDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void startShowsTheCouponCardThenTheFirstGoods() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CouponDetailActivity.start(app, 101);
        RecyclerView list = open(shadowOf(app).getNextStartedActivity());

        CouponDetailAdapter adapter = (CouponDetailAdapter) list.getAdapter();
        assertEquals(7, adapter.getItemCount());
        // Rows 0 and 1 are the card and a type-3 row; goods start at 2.
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(3, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(2));
        assertEquals("执业药师课程满减券", ((CouponDetail) adapter.getItem(0)).name);
        GoodsGroupListBean first = (GoodsGroupListBean) adapter.getItem(2);
        assertEquals("药学专业知识一精讲班", first.name);
        assertEquals("执业药师", first.secondCategoryName);
        // Measuring and laying out the list makes it create and bind its visible children, so
        // child 0 can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("执业药师课程满减券", ((TextView) list.getChildAt(0).findViewById(R.id.tv_rule)).getText().toString());
    }

    @Test
    public void loadMorePagesTheGoodsByFiveUntilTheLast() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponDetailActivity.class)
                .putExtra("couponInstId", 501L);
        RecyclerView list = open(intent);
        SmartRefreshLayout refresh = ((android.app.Activity) list.getContext()).findViewById(R.id.smart_refresh_layout);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Two rows come before the goods, then a first page of five goods; the goods ids rise from
        // 201 at position 2.
        assertEquals(2 + 5, adapter.getItemCount());
        assertEquals(201, ((GoodsGroupListBean) ((CouponDetailAdapter) adapter).getItem(2)).id);

        refresh.autoLoadMore();
        TestSupport.waitUntil(() -> adapter.getItemCount() == 2 + 10);
        // This second call only starts if the activity called finishLoadMore after the previous
        // page, since the layout refuses load-more while one is running.
        refresh.autoLoadMore();
        TestSupport.waitUntil(() -> adapter.getItemCount() == 2 + 12);
        // Position 13 holds the twelfth goods, 201 + 11 = 212; the last page brought only two
        // goods, and after it load-more is off.
        assertEquals(212, ((GoodsGroupListBean) ((CouponDetailAdapter) adapter).getItem(13)).id);
        assertFalse(refresh.isEnableLoadMore());
    }
}
