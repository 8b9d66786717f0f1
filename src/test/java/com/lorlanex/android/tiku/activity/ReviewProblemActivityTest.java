/*
 * Drives the wrong-question review screen against a local TikuServer as user 7. It waits for the
 * expandable list and finds the group named 执业药师, then clicks the two buttons of that group's
 * first child row. The check button must start CollectionActivity with the row's wrong question
 * ids, mode 2 and material ids. The other button must start the question-count picker for box 101
 * and item 801. The server is started and the user signed in before the activity is built, and the
 * server is stopped after each test.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.adapter.ReviewProblemAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.TikuServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewProblemActivityTest {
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
    public void reviewOpensTheWrongQuestionsAndPractiseOpensThePicker() throws Exception {
        ReviewProblemActivity screen = Robolectric.buildActivity(ReviewProblemActivity.class).setup().get();
        ExpandableListView listView = screen.findViewById(R.id.expandListview);
        TestSupport.waitUntil(() -> listView.getExpandableListAdapter() != null);
        ReviewProblemAdapter adapter = (ReviewProblemAdapter) listView.getExpandableListAdapter();
        // Group order is not fixed, so the group is found by name. Any other name is taken as
        // index 1, which holds only while the list has exactly two groups.
        int group = adapter.getGroup(0).getName().equals("执业药师") ? 0 : 1;
        assertEquals(4, adapter.getChild(group, 0).total);
        // the materials of every box arrive, then the loading page goes
        TestSupport.waitUntil(() -> screen.getSupportFragmentManager().getFragments().isEmpty());
        // A fresh child view is inflated through the adapter with a throwaway FrameLayout parent,
        // so its buttons can be clicked without the list laying the row out.
        View row = adapter.getChildView(group, 0, false, null, new FrameLayout(screen));

        row.findViewById(R.id.btn_check).performClick();
        // Peeking leaves the intent queued, so the following get still returns it. The wait covers
        // the review intent being started after the click rather than during it.
        TestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.lorlanex.android.tiku.activity.CollectionActivity", review.getComponent().getClassName());
        assertArrayEquals(new long[]{9002, 9005, 9006, 9008}, review.getLongArrayExtra("question_ids"));
        assertEquals(2, review.getIntExtra("mode", 0));
        assertArrayEquals(new long[]{801, 802}, review.getLongArrayExtra("materiale_ids"));

        row.findViewById(R.id.btn_wrong).performClick();
        // The practise intent is read straight away, with no wait, so this click starts its
        // activity at once.
        Intent practise = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectQueNumForChapterExerciseActivity.class.getName(), practise.getComponent().getClassName());
        assertEquals(101L, practise.getLongExtra("box_id", 0));
        assertEquals(801L, practise.getLongExtra("tech_id", 0));
    }
}
