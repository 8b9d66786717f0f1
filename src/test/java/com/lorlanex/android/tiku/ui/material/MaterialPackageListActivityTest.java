/*
 * Opens MaterialPackageListActivity against a TikuServer, once with user 7 signed in and once with
 * no user, and checks either the listed packs or the empty view. open() polls until the adapter is
 * set and at least one row is laid out before any assertion reads rows.
 */
package com.lorlanex.android.tiku.ui.material;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MaterialPackageListActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView open() throws Exception {
        RecyclerView list = Robolectric.buildActivity(MaterialPackageListActivity.class).setup().get()
                .findViewById(R.id.recycleView);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void theUsersPacksAreListed() throws Exception {
        TestSupport.signIn("{\"id\":7,\"passport\":\"p7\"}");
        RecyclerView list = open();
        // User 7 has two packs, and the first row's title is checked.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("执业药师考点精编", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void withoutPacksTheEmptyViewShows() throws Exception {
        RecyclerView list = open();
        // With no packs the adapter still reports one item, the empty-view row, whose second child
        // holds the message.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("没有资料？可以参加不定期\n资料拼团活动免费领取哦!", ((TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
    }
}
