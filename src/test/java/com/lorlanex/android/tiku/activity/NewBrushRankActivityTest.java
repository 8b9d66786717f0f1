/*
 * Tests the brush-question ranking screen opened by its router entry, with a signed-in user and
 * two question boxes saved locally before each test. After the server's ranking arrives, the test
 * checks the user's own rank line and the three list rows. It then runs the three-step guide to
 * its end and checks that the guide is marked as shown. Last, it opens the title-bar menu and
 * shares, and the share text must repeat the user's rank and count.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.storage.QuestionBoxStorage;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.storage.sp.PrefStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewBrushRankActivityTest {
    private TikuServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("{\"id\":7,\"nickName\":\"学员7\",\"passport\":\"p7\"}");
        // The boxes are saved to local storage before the screen is built, so they are present
        // when the screen starts.
        QuestionBoxStorage.getInstance().saveAll(Arrays.asList(
                new QuestionBox(101L, "药学专业知识一题库", 7001L, 6001L, null, true),
                new QuestionBox(102L, "药事管理与法规题库", 7002L, 6001L, null, true)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theRouteOpensTheRanksWithTheGuideOnceAndTheUsersPlaceCanBeShared() throws Exception {
        NewBrushRankActivity.startViaRouter(RuntimeEnvironment.getApplication());
        // The router starts the screen from the application context, so its intent is read from
        // the application's shadow.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewBrushRankActivity screen = Robolectric.buildActivity(NewBrushRankActivity.class, start).setup().get();
        TextView mine = screen.findViewById(R.id.tv_my_rank);
        // The label is filled only after the server responds, so the test polls until it has text.
        TestSupport.waitUntil(() -> mine.getText().length() > 0);
        // Rank 3 and 312 questions come from the stub server, and the share text below must repeat
        // them.
        assertEquals("我的排名：第3名，已刷312题", mine.getText().toString());
        assertEquals(3, ((ListView) screen.findViewById(R.id.lv_rank)).getAdapter().getCount());

        // the three-step guide, shown once
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(PrefStore.getInstance().isBrushQuestionGuideShown());
        PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Each tap on the popup content's first child advances one step; after the third tap the
        // popup must be dismissed.
        for (int step = 0; step < 3; step++) {
            assertTrue(guide.isShowing());
            ((ViewGroup) guide.getContentView()).getChildAt(0).performClick();
        }
        assertFalse(guide.isShowing());

        ((FrameLayout) screen.findViewById(R.id.title_bar_right)).getChildAt(0).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.share_wechat).performClick();
        // Sharing starts a chooser, and the actual send intent is carried inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("我在刷题挑战中排名第3名，已刷312题", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
