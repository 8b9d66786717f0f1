/*
 * Fetches a report for passport p7 from the test server and binds it into a share view hosted by a
 * real activity. It checks the username, score, rank, defeated share and saying shown in the view.
 * It then renders the share bitmap, whose width must equal the display width.
 */
package com.lorlanex.android.tiku.ui.mockexam;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.data.ApiFactory;
import com.lorlanex.android.tiku.data.mockexam.bean.MockReportBean;
import com.lorlanex.android.tiku.widgets.MockShareReportView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MockShareReportViewTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"passport\":\"p7\",\"name\":\"student7\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theShareImageCarriesTheUsersScoreRankAndDefeatedShare() {
        // Arguments are passport, category 6001, mock 301 and apply 901, the same ids
        // MockReportActivityTest passes as extras. The expected 70, 2/4 and 66% match what that
        // screen shows.
        MockReportBean report = ApiFactory.getInstance().getJApi().getMockReport("p7", 6001, 301, 901)
                .toBlocking().first().data;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MockShareReportView view = new MockShareReportView(host);
        view.setReportContent(report);
        assertEquals("student7", ((TextView) view.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("70", ((TextView) view.findViewById(R.id.tv_total_score)).getText().toString());
        assertEquals("2/4", ((TextView) view.findViewById(R.id.tv_range)).getText().toString());
        assertEquals("66%", ((TextView) view.findViewById(R.id.tv_defeated)).getText().toString());
        assertEquals("千里之行，始于足下", ((TextView) view.findViewById(R.id.tv_saying)).getText().toString());
        Bitmap image = view.getShareBitmap();
        assertEquals(host.getResources().getDisplayMetrics().widthPixels, image.getWidth());
    }
}
