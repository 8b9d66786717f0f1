/*
 * Smoke tests for three screens that need no stub server: the VIP page's title, the storage test
 * screen's save, list and delete buttons, and the push landing page's URL handling when it is
 * created and when it receives a new intent.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.widget.TextView;

import com.android.tiku.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void theVipPageOpensWithItsTitle() {
        VIPExerciseActivity vip = Robolectric.buildActivity(VIPExerciseActivity.class).setup().get();
        assertEquals("精品VIP练习", ((TextView) vip.findViewById(R.id.tv_middle_title)).getText().toString());
    }

    @Test
    public void theStorageTestScreenSavesAndListsAreas() {
        GreenDaoTestActivity screen = Robolectric.buildActivity(GreenDaoTestActivity.class).setup().get();
        // Two different save buttons are pressed before listing, and the listing writes rows into
        // the result text separated by \r\n.
        screen.findViewById(R.id.save2).performClick();
        screen.findViewById(R.id.btn).performClick();
        screen.findViewById(R.id.all).performClick();
        String result = ((TextView) screen.findViewById(R.id.result)).getText().toString();
        // split drops trailing empty strings, so four pieces are expected even if every entry ends
        // with the separator.
        assertEquals(4, result.split("\r\n").length);
        assertTrue(result.contains("name---edu_name111"));
        screen.findViewById(R.id.deteleAll).performClick();
        screen.findViewById(R.id.all).performClick();
        // After deleting everything, listing must leave the result text empty.
        assertEquals("", ((TextView) screen.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void aPushLandingPageLoadsItsUrlAndRefusesOthers() {
        ActivityController<PushH5Activity> controller = Robolectric.buildActivity(PushH5Activity.class,
                new Intent().putExtra("url", "http://127.0.0.1/notice")).setup();
        PushH5Activity page = controller.get();
        assertEquals("http://127.0.0.1/notice", shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // newIntent delivers a second intent to the running screen; a non-http URL must show the
        // refusal toast and finish it.
        controller.newIntent(new Intent().putExtra("url", "ftp://elsewhere"));
        assertEquals("无法打开该页面", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
