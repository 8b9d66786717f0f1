/*
 * Opens ExerciseRecordActivity for user 7 with box 101 as the current box, against a TikuServer,
 * and checks paging of the daily records and switching the record type through a popup menu.
 * Loading happens off the test thread, so assertions poll the adapter's item count before reading
 * rows.
 */
package com.lorlanex.android.tiku.ui.exerciserecord;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseRecordActivityTest {
    private TikuServer server;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"passport\":\"p7\"}");
        EduPrefStore.getInstance().setCurrentBoxId(RuntimeEnvironment.getApplication(), "101");
        list = Robolectric.buildActivity(ExerciseRecordActivity.class).setup().get().findViewById(R.id.recycleView);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String title(int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void dailyRecordsShowNewestFirstAndThePagesFollowOnScroll() throws Exception {
        // 13 daily records: a page of 10 and a footer, then the last 3.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("每日一练 第13天", title(0));
        // Scrolling to position 10, the footer, loads the next page, after which the count becomes
        // 13.
        list.scrollToPosition(10);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void thePopupMenuSwitchesTheRecordType() throws Exception {
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // The type selector sits two levels above the list in the view tree.
        View type = ((ViewGroup) list.getParent().getParent()).findViewById(R.id.recordType);
        type.performClick();
        // Takes the first ListView in the latest popup. Position 2 selects the past exam type,
        // whose label then replaces the selector's text.
        ListView items = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        items.performItemClick(null, 2, 0);
        assertEquals("历年真题", ((TextView) type).getText().toString());
        // That type has exactly one record, so both the adapter and the laid-out rows count 1.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("2024年药学专业知识一真题", title(0));
    }

    /**
     * Searches depth first and returns the first ListView found, or null if the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
