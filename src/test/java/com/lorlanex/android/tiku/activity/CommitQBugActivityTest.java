/*
 * Robolectric tests of the question error report screen against a TikuServer, reading what it
 * stored in its question_bugs table. One test checks two kinds and a message and expects them
 * stored; the other submits with nothing checked and expects a toast, an open screen and no stored
 * report.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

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

@RunWith(RobolectricTestRunner.class)
public class CommitQBugActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every extra is passed as a String, including the ids.
     */
    private CommitQBugActivity open() {
        return Robolectric.buildActivity(CommitQBugActivity.class, new Intent()
                .putExtra("questionId", "9001").putExtra("source", "paper").putExtra("sourceId", "31")).setup().get();
    }

    @Test
    public void theCheckedKindsAndMessageReachTheServer() throws Exception {
        CommitQBugActivity screen = open();
        // Positions 2 and 0 are checked out of order; the server must still receive "[1, 3]", i.e.
        // each position plus one, ascending.
        GridView options = screen.findViewById(R.id.gv_bug_options);
        ((CheckBox) options.getChildAt(2)).setChecked(true);
        ((CheckBox) options.getChildAt(0)).setChecked(true);
        ((EditText) screen.findViewById(R.id.edtv_input_bug_msg)).setText("B 选项重复");
        // The title bar's right button submits; the screen finishes only after the request
        // succeeds, so the wait on isFinishing also waits for the server.
        screen.findViewById(R.id.btn_title_right).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        JsonObject bug = server.table("question_bugs").get(0).getAsJsonObject();
        assertEquals("9001", bug.get("question_id").getAsString());
        assertEquals("[1, 3]", bug.get("options").getAsString());
        assertEquals("B 选项重复", bug.get("msg").getAsString());
    }

    @Test
    public void noKindCheckedIsRefused() {
        CommitQBugActivity screen = open();
        // The refusal happens before any request, so the toast, the open screen and the empty
        // table can be asserted without waiting.
        screen.findViewById(R.id.btn_title_right).performClick();
        assertEquals(screen.getString(R.string.no_checked_options), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, server.table("question_bugs").size());
    }
}
