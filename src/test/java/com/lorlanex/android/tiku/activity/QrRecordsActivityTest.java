/*
 * Checks that the scan-record screen fetches the signed-in user's records from a local TikuServer
 * and lists them newest first. The server is started and user 7 signed in before the activity is
 * built, and the server is stopped after each test.
 */
package com.lorlanex.android.tiku.activity;

import android.widget.ListView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.model.QrRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QrRecordsActivityTest {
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
    public void theUsersScanRecordsShowNewestFirst() throws Exception {
        QrRecordsActivity screen = Robolectric.buildActivity(QrRecordsActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_record);
        // The records arrive asynchronously, so the adapter is read only once it holds at least
        // one row.
        TestSupport.waitUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        // Question 9005 must come before 9001; that is the newest-first order the test name
        // describes.
        assertEquals(9005, ((QrRecord) list.getAdapter().getItem(0)).question_id);
        assertEquals(9001, ((QrRecord) list.getAdapter().getItem(1)).question_id);
    }
}
