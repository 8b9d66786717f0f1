/*
 * Robolectric tests of the About screen: the version labels, the after-sales hotline that dials
 * through a confirm dialog, and a manual upgrade check answered by Bugly's upgrade module with its
 * "latest version" toast.
 */
package com.lorlanex.android.tiku.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppAboutActivityTest {

    @Test
    public void showsTheVersionAndDialsTheHotlines() {
        AppAboutActivity about = Robolectric.buildActivity(AppAboutActivity.class).setup().get();
        assertEquals("V 4.6.2-1462", ((TextView) about.findViewById(R.id.about_text_version)).getText().toString());
        assertEquals(about.getString(R.string.is_latest_version),
                ((TextView) about.findViewById(R.id.tv_have_new_version)).getText().toString());
        // With no newer version known, the label reads is_latest_version and the update marker
        // stays hidden.
        assertEquals(View.GONE, about.findViewById(R.id.iv_updatesuffix).getVisibility());

        // The after-sales row opens an AlertDialog; its positive button is what starts the dial
        // intent.
        about.findViewById(R.id.rlty_service_phone_shouhou).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so any work the button posted runs before the started intent is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345678", dial.getDataString());
    }

    @Test
    public void checkingForAnUpgradeAnswersThatThisIsTheLatestVersion() throws Exception {
        AppAboutActivity about = Robolectric.buildActivity(AppAboutActivity.class).setup().get();

        // The check is answered asynchronously by Bugly, so the next step polls instead of
        // asserting at once.
        about.findViewById(R.id.rlty_check_version).performClick();

        // waitUntil idles the main looper each round until the latest toast equals Bugly's own
        // latest-version string, failing after five seconds.
        TestSupport.waitUntil(() -> Beta.strToastYourAreTheLatestVersion.equals(ShadowToast.getTextOfLatestToast()));
    }
}
