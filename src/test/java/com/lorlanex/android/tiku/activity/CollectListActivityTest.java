/*
 * Robolectric tests of the favourites screen against a TikuServer that setUp starts on a free
 * port, with the app pointed at it and user 7 signed in. The first test walks from the Mine tab to
 * a box's collected questions, opens them in CollectionActivity and uncollects one, checking the
 * server's table afterwards. The second test rebuilds the exam-to-box grouping from the adapter
 * and compares it to the server's data.
 */
package com.lorlanex.android.tiku.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.adapter.CollectQuestionAdapter;
import com.lorlanex.android.tiku.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubserver.TikuServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectListActivityTest {
    /**
     * A new server per test, started in setUp and stopped in tearDown, so one test's writes do not
     * reach the next.
     */
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"nickName\":\"学员7\",\"passport\":\"p7\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void favouritesFromTheMineTabOpenABoxsCollectedQuestions() throws Exception {
        // HomeActivity is built first so the favourites view's own intent starts the list, not a
        // hand-made one.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_favorite).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        CollectListActivity list = Robolectric.buildActivity(CollectListActivity.class, started).setup().get();
        ExpandableListView listView = list.findViewById(R.id.expandListview);
        // The adapter is set only once the server's answer arrives, so its absence means "still
        // loading".
        TestSupport.waitUntil(() -> listView.getExpandableListAdapter() != null);
        CollectQuestionAdapter adapter = (CollectQuestionAdapter) listView.getExpandableListAdapter();
        // Group order is not asserted, so the index of the "执业药师" group is looked up and the other
        // of the two is assumed to be 1.
        int group = adapter.getGroup(0).getName().equals("执业药师") ? 0 : 1;
        assertEquals(101L, (long) adapter.getChild(group, 0).getId());

        // Called directly with a null parent view; the click loads the box's question ids before
        // starting the next screen, hence the wait that follows.
        list.onChildClick(null, group, 0);
        TestSupport.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent collection = shadowOf(list).getNextStartedActivity();
        assertEquals("com.lorlanex.android.tiku.activity.CollectionActivity", collection.getComponent().getClassName());
        // Ids must arrive in this order, with mode 1 and the box id 101 the row belongs to.
        assertArrayEquals(new long[]{9001, 9003, 9007}, collection.getLongArrayExtra("question_ids"));
        assertEquals(1, collection.getIntExtra("mode", 0));
        assertEquals(101L, collection.getLongExtra("box_id", 0));

        CollectionActivity solutions = Robolectric.buildActivity(CollectionActivity.class, collection).setup().get();
        androidx.viewpager.widget.ViewPager pager = solutions.findViewById(R.id.vp_solution);
        // Pages are added only after the questions load from the server.
        TestSupport.waitUntil(() -> pager.getChildCount() > 0);
        // The first page's root holds a SolutionPanel, so questions open with their solutions
        // shown.
        assertTrue(((android.view.ViewGroup) pager.getChildAt(0)).getChildAt(0) instanceof com.lorlanex.android.tiku.common.ui.question.SolutionPanel);
        // The header's middle-left item toggles the collect state; the test waits until the
        // collect checkbox turns unchecked, which happens after the server answers.
        solutions.findViewById(R.id.collection_header_rlyt_middle_left).performClick();
        TestSupport.waitUntil(() -> !((android.widget.Checkable) solutions.findViewById(R.id.ctv_collect)).isChecked());
        // The removal must reach the server: its collect_records table holds 5 rows once the
        // question is uncollected.
        assertEquals(5, server.table("collect_records").size());
    }

    @Test
    public void boxesAreGroupedByTheirExam() throws Exception {
        // Opened without extras, unlike the first test's intent from the Mine tab.
        CollectListActivity list = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        ExpandableListView listView = list.findViewById(R.id.expandListview);
        TestSupport.waitUntil(() -> listView.getExpandableListAdapter() != null);
        CollectQuestionAdapter adapter = (CollectQuestionAdapter) listView.getExpandableListAdapter();
        Map<String, String> groups = new HashMap<>();
        // Builds, for each exam group, a "boxId:total" list joined by spaces, e.g. "101:3 102:1"
        // for the first exam; child order is not fixed, hence the contains checks.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            StringBuilder boxes = new StringBuilder();
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                boxes.append(adapter.getChild(g, c).getId()).append(':').append(adapter.getChild(g, c).total).append(' ');
            }
            groups.put(adapter.getGroup(g).getName(), boxes.toString().trim());
        }
        assertEquals(2, groups.size());
        assertEquals(2, groups.get("执业药师").split(" ").length);
        assertEquals(true, groups.get("执业药师").contains("101:3") && groups.get("执业药师").contains("102:1"));
        // The second exam holds a single box, 104, with 2 collected questions.
        assertEquals("104:2", groups.get("教师资格"));
    }
}
