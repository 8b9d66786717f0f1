/*
 * Tests the paper brief screen, opened either through its router entry or directly from
 * getStartIntent, with a signed-in user and box 101 set before each test. The routed test waits
 * for the paper from the stub server, checks its title, question count and type rows, then picks
 * the recite mode and checks the intent that opens the paper. The direct test seeds the cached
 * list of committed mock exams in preferences and checks that a committed ten-thousand-person exam
 * cannot be opened, while one that is not committed can.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.model.TenThousandExamModel;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.storage.sp.PrefStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaperBriefActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"nickName\":\"学员7\",\"passport\":\"p7\"}");
        EduPrefStore.getInstance().setCurrentBoxId(RuntimeEnvironment.getApplication(), "101");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The helper also asserts that the router targets this screen itself before building it from
     * the captured intent.
     */
    private PaperBriefActivity openByRoute(String paperId) {
        PaperBriefActivity.startViaRouter(RuntimeEnvironment.getApplication(), paperId);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaperBriefActivity.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(PaperBriefActivity.class, start).setup().get();
    }

    @Test
    public void theRouteOpensTheBriefAndAModeOpensThePaper() throws Exception {
        PaperBriefActivity brief = openByRoute("301");
        TextView title = brief.findViewById(R.id.tv_paper_title);
        // The title is filled only after the server responds, so the test polls for text.
        TestSupport.waitUntil(() -> title.getText().length() > 0);
        assertEquals("2023年执业药师《药学专业知识一》真题", title.getText().toString());
        assertEquals("总题数：5道", ((TextView) brief.findViewById(R.id.tv_paper_count)).getText().toString());
        // Four type rows are expected for paper 301's five questions.
        assertEquals(4, ((LinearLayout) brief.findViewById(R.id.llyt_type_introduce_container)).getChildCount());

        brief.findViewById(R.id.tv_paper_recite_mode).performClick();
        Intent paper = shadowOf(brief).getNextStartedActivity();
        assertEquals(PaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals(301L, paper.getLongExtra(PaperActivity.EXTRA_PAPER_ID, 0));
        // The paper id arrives as the string "301" but must be passed on as the long 301, and
        // recite mode must map to mode 3.
        assertEquals(3, paper.getIntExtra(PaperActivity.EXTRA_MODE, 0));
        // The brief screen finishes once it hands off to the paper.
        assertTrue(brief.isFinishing());
    }

    @Test
    public void aCommittedTenThousandPersonPaperCannotBeReopened() {
        TenThousandExamModel.MockExam exam = new TenThousandExamModel.MockExam();
        exam.id = 61;
        // The cache JSON is written directly into PrefStore's preference file; commit() writes
        // synchronously, so it is stored before the screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefStore.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(PrefStore.KEY_MOCK_EXAM_CACHE, "{\"committedIds\":[61]}").commit();
        // The two extras mark the paper as a ten-thousand-person mock exam and pass the exam,
        // whose id 61 is in committedIds.
        Intent intent = PaperBriefActivity.getStartIntent(RuntimeEnvironment.getApplication(), "311")
                .putExtra("intent_isWanRenMockExam", true).putExtra("intent_mockExam", exam);
        PaperBriefActivity brief = Robolectric.buildActivity(PaperBriefActivity.class, intent).setup().get();
        TextView open = brief.findViewById(R.id.tv_open_paper);
        // Because exam 61 is committed, the open button shows the committed label and is disabled.
        assertEquals("已交卷", open.getText().toString());
        assertFalse(open.isEnabled());

        // Id 62 is not in committedIds, so the rebuilt screen must leave the button enabled.
        exam.id = 62;
        brief = Robolectric.buildActivity(PaperBriefActivity.class, intent.putExtra("intent_mockExam", exam)).setup().get();
        assertTrue(((TextView) brief.findViewById(R.id.tv_open_paper)).isEnabled());
    }
}
