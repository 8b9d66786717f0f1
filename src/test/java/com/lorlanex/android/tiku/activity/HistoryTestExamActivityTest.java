/*
 * Tests the past-papers screen opened through its router entry, with a signed-in user and current
 * box 101 set before each test. openByRoute captures the intent the router fires and builds the
 * activity from it. listOf finds the requested tab's fragment, waits for its list to load from the
 * stub server and lays the list out so its rows exist as child views. The tests check that both
 * tabs list the box's two papers, that a free paper opens its brief, and that a locked paper shows
 * a badge and ignores taps until a purchase row exists on the server.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.google.gson.JsonObject;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.frg.HistoryRealFragment;
import com.lorlanex.android.tiku.frg.SimulExamFragment;
import com.lorlanex.android.tiku.model.PaperInfo;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryTestExamActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"nickName\":\"学员7\",\"passport\":\"p7\"}");
        // The current box id determines which papers the screen asks for; both tabs here expect
        // two papers for box 101.
        EduPrefStore.getInstance().setCurrentBoxId(RuntimeEnvironment.getApplication(), "101");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HistoryTestExamActivity openByRoute() {
        // The router starts the screen from the application context, so the intent is taken from
        // the application's shadow and passed to buildActivity, which carries the router's extras
        // into the screen.
        HistoryTestExamActivity.startByRouter(RuntimeEnvironment.getApplication(), "真题模考");
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(HistoryTestExamActivity.class, start).setup().get();
    }

    /**
     * Only fragments already attached to the screen are searched, and the class must match
     * exactly, so a subclass of page is not found.
     */
    private static RecyclerView listOf(HistoryTestExamActivity screen, Class<? extends Fragment> page) throws Exception {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == page) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
                // Robolectric does not lay out views on its own; measuring with unspecified specs
                // and laying out at a fixed 480 by 1600 lets the RecyclerView create its row
                // views, which getChildAt needs.
                list.measure(0, 0);
                list.layout(0, 0, 480, 1600);
                return list;
            }
        }
        // Reached when no attached fragment has the requested class.
        throw new AssertionError("no page " + page.getSimpleName());
    }

    @Test
    public void bothTabsListTheBoxsPapersAndAFreePaperOpensItsBrief() throws Exception {
        HistoryTestExamActivity screen = openByRoute();
        RecyclerView mock = listOf(screen, SimulExamFragment.class);
        assertEquals(2, mock.getAdapter().getItemCount());
        RecyclerView real = listOf(screen, HistoryRealFragment.class);
        assertEquals(2, real.getAdapter().getItemCount());

        // Row 0 is paper 301, which is free, so a tap must start the brief screen with that
        // PaperInfo as a parcelable extra.
        real.getChildAt(0).performClick();
        Intent brief = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaperBriefActivity.class.getName(), brief.getComponent().getClassName());
        assertEquals("301", ((PaperInfo) brief.getParcelableExtra("intent_paperInfo")).id);
    }

    @Test
    public void aLockedPaperShowsTheBadgeAndStaysLockedUntilTheBoxIsBought() throws Exception {
        RecyclerView real = listOf(openByRoute(), HistoryRealFragment.class);
        // Row 1 is paper 302; its tag holds the PaperInfo bound to that row.
        View locked = real.getChildAt(1);
        assertEquals("302", ((PaperInfo) locked.getTag()).id);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.img_status).getVisibility());
        locked.performClick();
        // A null result means the tap on the locked paper started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        JsonObject purchase = new JsonObject();
        purchase.addProperty("user_id", 7);
        purchase.addProperty("box_id", 101);
        // A purchase row for user 7 and box 101 is added straight into the server table, and the
        // screen is then reopened so its list is fetched again.
        server.table("purchases").add(purchase);
        real = listOf(openByRoute(), HistoryRealFragment.class);
        // After the purchase the same paper must come back with is_lock 0 and its badge hidden.
        assertEquals(0, ((PaperInfo) real.getChildAt(1).getTag()).is_lock);
        assertEquals(View.GONE, real.getChildAt(1).findViewById(R.id.img_status).getVisibility());
    }
}
