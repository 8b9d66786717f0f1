/*
 * Drives the feedback screen under Robolectric against a stub server that is started fresh for
 * each test. Each test fills the content, phone and log-upload fields, taps the title bar's right
 * button, then reads the server's in-memory tables to see what was posted. The tests cover a full
 * submission with logs, one without the log box ticked, and an empty one that must be refused
 * before any request is made.
 */
package com.lorlanex.android.tiku.activity;

import android.widget.CheckBox;
import android.widget.EditText;

import com.android.tiku.teacher.R;
import com.google.gson.JsonObject;
import com.lorlanex.android.tiku.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private TikuServer server;

    /**
     * A new server per test starts with empty tables, so get(0) in the tests reads the row this
     * test produced.
     */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Stopping the server frees it for the next test's setUp.
        server.stop();
    }

    @Test
    public void feedbackReachesTheServerWithTheLogs() throws Exception {
        TestSupport.signIn("{\"id\":7,\"name\":\"student7\",\"passport\":\"p7\"}");
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ett_content)).setText("题目太少");
        ((EditText) screen.findViewById(R.id.ett_phone)).setText("13800000000");
        ((CheckBox) screen.findViewById(R.id.cb_upload_log)).setChecked(true);
        // The post runs asynchronously, and waitUntil polls until the screen finishes, which the
        // test treats as the sign that the request completed.
        screen.findViewById(R.id.btn_title_right).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        JsonObject feedback = server.table("feedbacks").get(0).getAsJsonObject();
        // The stored content joins the typed text and the phone number with a <br> between them.
        assertEquals("题目太少<br>13800000000", feedback.get("content").getAsString());
        assertEquals("7", feedback.get("uid").getAsString());
        assertEquals("FEEDBACK", feedback.get("level").getAsString());
        // body_size is expected only when the log box is ticked; the second test checks that it is
        // absent otherwise.
        assertTrue(feedback.has("body_size"));
        // The ticked box also produces a separate row in log_reports, with type "2".
        assertEquals("2", server.table("log_reports").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void withTheBoxUntickedNoLogsAreSent() throws Exception {
        // No sign-in is made here, yet a feedback row is still expected on the server.
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ett_content)).setText("题目太少");
        screen.findViewById(R.id.btn_title_right).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        assertFalse(server.table("feedbacks").get(0).getAsJsonObject().has("body_size"));
    }

    @Test
    public void anEmptyFeedbackIsRefused() {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // There is no wait here, so the refusal toast must be shown synchronously on click, and
        // isFinishing staying false shows the screen remains open.
        screen.findViewById(R.id.btn_title_right).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
