/*
 * Drives the report screen against the test server as signed-in user 7 with passport p7. open()
 * starts the screen by class name with category, mock and apply ids, then waits until the score
 * text is filled, meaning the report data has been bound. The tests check the rendered scores,
 * ranks, defeated share and question rows, the ticking goods countdown, navigation to goods and to
 * the wrong-answer analysis, and sharing as an image through a content URI. The last two check
 * that a forecast score reaches the server table only when the optional mock exam extra is
 * present.
 */
package com.lorlanex.android.tiku.ui.mockexam;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.google.gson.JsonObject;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.activity.NewPaperSolutionActivity;
import com.zaltenex.newclass.mall.goodsdetail.GoodsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.Serializable;
import java.time.Duration;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The report screen, started by intent as nothing in the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MockReportActivityTest {
    /**
     * The activity is reached only by name, both for the intent component and through
     * Class.forName in open(). Renaming or moving it therefore breaks these tests at run time, not
     * at compile time.
     */
    private static final String SCREEN = "com.lorlanex.android.tiku.ui.mockexam.report.MockReportActivity";
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"passport\":\"p7\",\"name\":\"student7\"}");
    }

    @After
    public void tearDown() {
        // If startServer throws in setUp, server stays null; this check keeps tearDown from adding
        // a NullPointerException on top of that first failure.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The unchecked cast is needed because Class.forName returns Class<?>, while buildActivity
     * wants a Class of an Activity type.
     */
    @SuppressWarnings("unchecked")
    private Activity open(Serializable mockExam) throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SCREEN)
                .putExtra("extra_category_id", 6001).putExtra("extra_mock_id", 301L).putExtra("extra_mock_apply_id", 901L);
        // The mock exam extra is added only when one is given, so passing null reproduces a start
        // without it. The last two tests compare these two kinds of start.
        if (mockExam != null) {
            intent.putExtra("extra_mock_exam", mockExam);
        }
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(SCREEN), intent).setup().get();
        // Polls until the score view holds text, so callers always get a screen whose report
        // response has already been applied.
        TestSupport.waitUntil(() -> ((TextView) screen.findViewById(R.id.tv_score)).length() > 0);
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theReportShowsScoresRowsAndGoodsAndOpensAnalysisAndGoods() throws Exception {
        Activity screen = open(null);
        assertEquals("执业药师", text(screen, R.id.tv_category_name));
        assertEquals("/100", text(screen, R.id.tv_total_score));
        assertEquals("66%", text(screen, R.id.tv_accuracy));
        assertEquals("交卷名次:2", text(screen, R.id.tv_submit_paper_range));
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.single_question_container)).getChildCount());
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.case_question_container)).getChildCount());
        assertEquals("药学专业知识一精讲班", text(screen, R.id.tv_goods_name));
        TextView countdown = screen.findViewById(R.id.tv_goods_countdown);
        // The countdown text is sampled first. Then both real time and the main looper are moved
        // forward by 1.1 seconds, and the text must differ, so the countdown has to update at
        // least once within that span.
        String before = countdown.getText().toString();
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNotEquals(before, countdown.getText().toString());

        screen.findViewById(R.id.course_view).performClick();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The goods intent must carry goods_group_id 201, and the analysis intent below must carry
        // type 2.
        assertEquals(201, goods.getIntExtra("goods_group_id", 0));
        screen.findViewById(R.id.tv_wrong_analysis).performClick();
        Intent analysis = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewPaperSolutionActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals(2, analysis.getIntExtra("type", 0));
    }

    @Test
    public void theReportIsSharedAsAnImageTheChosenAppCanRead() throws Exception {
        TestSupport.forgetSharedFolders();
        Activity screen = open(null);
        screen.findViewById(R.id.iv_share).performClick();
        // Picks the first item of the dialog the share click opened. The next started activity is
        // then a chooser, whose EXTRA_INTENT holds the actual send intent with the image.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        // Masking the flags passes only if read permission is granted on the send intent, which
        // the receiving app needs to open the content URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void theRankAndDefeatedShareComeFromAllTakers() throws Exception {
        Activity screen = open(null);
        assertEquals("70", text(screen, R.id.tv_score));
        assertEquals("2/4", text(screen, R.id.tv_rank_for_score));
        assertEquals("2/4", text(screen, R.id.tv_rank_for_time));
        assertEquals("66%", text(screen, R.id.tv_defeated));
        assertEquals("100", text(screen, R.id.tv_top_score));
    }

    @Test
    public void aStartWithTheMockExamSavesTheForecastScore() throws Exception {
        // The nested MockExam type is loaded by its binary name with '$', and its public fields
        // are set reflectively before it goes into the intent.
        Class<?> type = Class.forName("com.lorlanex.android.tiku.model.TenThousandExamModel$MockExam");
        Object exam = type.getDeclaredConstructor().newInstance();
        type.getField("category_id").set(exam, 6001);
        type.getField("userAnswerId").set(exam, 1001L);
        open((Serializable) exam);
        // Saving the forecast is asynchronous, so the test waits until the table holds exactly one
        // row before reading it.
        TestSupport.waitUntil(() -> server.table("forecast_scores").size() == 1);
        JsonObject saved = server.table("forecast_scores").get(0).getAsJsonObject();
        // The score is stored as "70.0" although the screen shows "70". student_id is the
        // signed-in id 7, and bizid is the userAnswerId 1001 set on the mock exam.
        assertEquals("70.0", saved.get("score").getAsString());
        assertEquals("7", saved.get("student_id").getAsString());
        assertEquals("1001", saved.get("bizid").getAsString());
    }

    @Test
    public void aStartWithoutTheMockExamSavesNoScore() throws Exception {
        open(null);
        // Without the mock exam extra nothing may be saved. The sleep and the looper idle give any
        // request time to reach the server before the table is checked as empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.table("forecast_scores").size());
    }
}
