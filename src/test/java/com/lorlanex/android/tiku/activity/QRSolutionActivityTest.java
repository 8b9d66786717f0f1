/*
 * Tests the screens reached by scanning a code: the question solution, the knowledge point, the
 * error page for an unknown question, and the scanner's routing of typed codes. video searches the
 * view tree for the player, and shownText finds a visible view holding a given text. The solution
 * tests wait for the stub server's answer to set the video URI, then check the m3u8 address and
 * the shown content.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QRSolutionActivityTest {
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
     * A depth-first search returns the first VideoView in child order, or null; the loop condition
     * rechecks instanceof, so a view that is not a group ends straight at null.
     */
    private static VideoView video(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoView found = video(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * findViewsWithText gathers views whose text contains the string, ignoring case, and isShown
     * keeps only one whose ancestors are all visible too, so hidden copies of the same text are
     * skipped.
     */
    private static View shownText(View view, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void aScannedQuestionShowsItsAnswerAndPlaysItsM3u8Analysis() throws Exception {
        QRSolutionActivity screen = Robolectric.buildActivity(QRSolutionActivity.class,
                new Intent().putExtra("qId", 9001L)).setup().get();
        VideoView video = video(screen.getWindow().getDecorView());
        // The video URI is set only after the server responds, so the test polls until it is not
        // null.
        TestSupport.waitUntil(() -> shadowOf(video).getVideoURIString() != null);
        // The m3u8 address is built from question id 9001 on the local stub server.
        assertEquals("http://127.0.0.1:8090/video/9001.m3u8", shadowOf(video).getVideoURIString());
        // The answer "B" must be visible inside the analysis panel, which the test reads as a
        // field of the activity.
        assertEquals(View.VISIBLE, shownText(screen.qralytQuestionAnalysisPanel, "B").getVisibility());
    }

    @Test
    public void aScannedKnowledgePointPlaysItsM3u8FormAndShowsItsName() throws Exception {
        QRSolutionKnowledgeActivity screen = Robolectric.buildActivity(QRSolutionKnowledgeActivity.class,
                new Intent().putExtra("kId", 501L)).setup().get();
        VideoView video = video(screen.getWindow().getDecorView());
        TestSupport.waitUntil(() -> shadowOf(video).getVideoURIString() != null);
        assertEquals("http://127.0.0.1:8090/video/501.m3u8", shadowOf(video).getVideoURIString());
        // Knowledge point 501 must produce exactly one child in the knowledge layout.
        assertEquals(1, screen.kflytKnowledges.getChildCount());
    }

    @Test
    public void anUnknownQuestionShowsTheErrorPage() throws Exception {
        QRSolutionActivity screen = Robolectric.buildActivity(QRSolutionActivity.class,
                new Intent().putExtra("qId", 1L)).setup().get();
        // Question id 1 is unknown to the server, so the test waits for the visible error text.
        TestSupport.waitUntil(() -> shownText(screen.getWindow().getDecorView(), "抱歉，没有找到这道题") != null);
        // The ancestor three levels above the question item must be gone on the error page.
        assertEquals(View.GONE, ((View) screen.qrilytQuestionItem.getParent().getParent().getParent()).getVisibility());
    }

    @Test
    public void theScannerHandsEachCodeToItsScreen() {
        QRScanActivity scanner = Robolectric.buildActivity(QRScanActivity.class).setup().get();
        ((android.widget.TextView) scanner.findViewById(R.id.et_qr_code)).setText("https://tiku.example/qr?qId=9001");
        scanner.findViewById(R.id.btn_qr_open).performClick();
        Intent question = shadowOf(scanner).getNextStartedActivity();
        assertEquals(QRSolutionActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(9001L, question.getLongExtra("qId", 0));

        ((android.widget.TextView) scanner.findViewById(R.id.et_qr_code)).setText("kId=501");
        scanner.findViewById(R.id.btn_qr_open).performClick();
        Intent knowledge = shadowOf(scanner).getNextStartedActivity();
        assertEquals(QRSolutionKnowledgeActivity.class.getName(), knowledge.getComponent().getClassName());
        assertEquals(501L, knowledge.getLongExtra("kId", 0));
    }
}
