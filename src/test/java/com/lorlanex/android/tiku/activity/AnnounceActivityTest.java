/*
 * Robolectric tests of the announcement list and its detail screen, with announcements put
 * straight into the app's DAO session. The test class also subscribes itself to the default
 * EventBus, so it can check the message that is posted when a row is read. A second test checks
 * that an empty list shows the error page instead of rows.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.storage.bean.Announce;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnnounceActivityTest {
    /**
     * Collects every CommonMessage delivered while the test is registered; the first test reads
     * index 0 as the read notice.
     */
    public final List<CommonMessage> posted = new ArrayList<>();

    /**
     * Greenrobot EventBus delivers posted events to public methods named onEvent, so registering
     * this class routes each CommonMessage here.
     */
    public void onEvent(CommonMessage message) {
        posted.add(message);
    }

    @Test
    public void openingAnAnnouncementMarksItReadAndShowsIt() {
        // User 7 signs in before anything is stored, so the list keeps only announcements whose
        // second constructor value is 7; the user-8 row is what the count of 1 at the adapter
        // check rules out.
        TestSupport.signIn("{\"id\":7,\"passport\":\"p7\"}");
        TikuApp.getInstance().getDaoSession().getAnnounceDao()
                .insert(new Announce(null, 7L, "停服通知", "<p>周日维护</p>", 1700000000000L, false));
        TikuApp.getInstance().getDaoSession().getAnnounceDao()
                .insert(new Announce(null, 8L, "别人的公告", "x", 1700000000000L, false));
        // Registered before the screen is built and unregistered just after the click, so only
        // messages posted by that click land in posted.
        EventBus.getDefault().register(this);
        AnnounceActivity list = Robolectric.buildActivity(AnnounceActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.notification_list);
        assertEquals(1, rows.getAdapter().getCount());

        // One click on row 0 does three things that are asserted below: it marks the stored row
        // read, posts ON_READ_ANNOUNCE and starts the detail screen with the title as an extra.
        shadowOf(rows).performItemClick(0);
        EventBus.getDefault().unregister(this);
        assertTrue(TikuApp.getInstance().getDaoSession().getAnnounceDao().loadAll().get(0).getIs_read());
        assertEquals(CommonMessage.Type.ON_READ_ANNOUNCE, posted.get(0).type);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("停服通知", detail.getStringExtra("title"));

        AnnounceDetailActivity shown = Robolectric.buildActivity(AnnounceDetailActivity.class, detail).setup().get();
        assertEquals("停服通知", ((TextView) shown.findViewById(R.id.announce_detail_title)).getText().toString());
        // Opening the detail screen sets result code 1, which the list screen receives when the
        // detail screen closes.
        assertEquals(1, shadowOf(shown).getResultCode());
    }

    @Test
    public void noAnnouncementsShowTheErrorPage() {
        // Nobody is signed in and nothing is stored, so no rows load and the error page is
        // visible.
        AnnounceActivity list = Robolectric.buildActivity(AnnounceActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.error_page).getVisibility());
    }
}
