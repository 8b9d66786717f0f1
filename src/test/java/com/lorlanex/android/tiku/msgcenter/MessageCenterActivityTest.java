/*
 * Runs MessageCenterActivity against a TikuServer that starts before each test and stops after,
 * with user 7 signed in. list() advances the main looper and waits until rows bind, and each test
 * starts from it. The tests check the first page's order and the other tabs' badges, loading
 * further pages by scrolling, and marking messages read when leaving a tab.
 */
package com.lorlanex.android.tiku.msgcenter;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.service.MyIntentService;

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
public class MessageCenterActivityTest {
    /**
     * Backend whose tables the tests read back; stopping it in tearDown gives each test a fresh
     * one.
     */
    private TikuServer server;
    private MessageCenterActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"passport\":\"p7\"}");
        activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * After the 300 ms delay, this polls until the first row has bound its title, so callers can
     * read child views directly.
     */
    private RecyclerView list() throws Exception {
        // The fragment's first load starts 300 ms after its view.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        TestSupport.waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            return list != null && list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_title) != null;
        });
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void noticesShowNewestFirstWithBadgesOnTheOtherTypesAndARowOpensItsDetail() throws Exception {
        RecyclerView list = list();
        // The first page holds 10 notices, with the newest one at row 0.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("备考通知12", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The second tab's badge is reached through child 1 of the tabs container, and it must
        // come to show 2.
        TestSupport.waitUntil(() -> "2".equals(((TextView) ((MessageTabView) ((android.view.ViewGroup) activity.findViewById(R.id.message_tabs)).getChildAt(1)).findViewById(R.id.badger)).getText().toString()));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        TestSupport.waitUntil(() -> "考前一周请按计划完成模拟考试。".equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
    }

    @Test
    public void loadingMoreContinuesAfterTheLastId() throws Exception {
        RecyclerView list = list();
        // Scrolling far past the end asks for more, and the count growing from 10 to 12 shows the
        // next page was appended.
        list.scrollBy(0, 100000);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void leavingATabMarksItsSeenMessagesReadAtTheServer() throws Exception {
        list();
        // Selecting tab 1 leaves tab 0, and the service intent this starts is not run by
        // Robolectric on its own, so it is built and started by hand before polling the read table
        // for message 1012.
        activity.select(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(MyIntentService.class, service).create().startCommand(0, 1);
        TestSupport.waitUntil(() -> server.table("message_reads").size() > 0);
        assertTrue(server.table("message_reads").toString().contains("\"msgId\":1012"));
    }
}
