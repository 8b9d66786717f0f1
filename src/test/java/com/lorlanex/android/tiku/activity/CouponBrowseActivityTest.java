/*
 * Robolectric tests of the coupon web page: opened by its static open method from the application
 * context, it shows a fixed title and a share button. Sharing builds text from the
 * share_coupon_title string and a get_coupons link whose activity_id is read from the page URL,
 * whether that parameter is in the middle or at the end.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.tiku.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponBrowseActivityTest {

    @Test
    public void theCouponPageOpensByItsRouteAndSharesItsActivity() {
        // open starts the screen from the application context, so the intent is read back from the
        // application's shadow.
        CouponBrowseActivity.open(RuntimeEnvironment.getApplication(), "领券", "http://127.0.0.1:8090/coupon?activity_id=12&from=app");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CouponBrowseActivity.class.getName(), intent.getComponent().getClassName());
        CouponBrowseActivity page = Robolectric.buildActivity(CouponBrowseActivity.class, intent).setup().get();
        // The title is the fixed string, not the "领券" passed to open.
        assertEquals("优惠卷领取", ((TextView) page.findViewById(R.id.tv_middle_title)).getText().toString());
        View share = page.findViewById(R.id.btn_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        String text = sharedText(page);
        assertTrue(text, text.startsWith(page.getString(R.string.share_coupon_title)));
        // activity_id=12 is copied from the URL, where it is followed by &from=app.
        assertTrue(text, text.contains("get_coupons?activity_id=12&_appid="));
    }

    @Test
    public void anActivityIdThatEndsTheUrlIsSharedToo() {
        // Built by hand with the extras open would set; activity_id is the last parameter here,
        // with nothing after it.
        Intent intent = new Intent().putExtra("extra_url", "http://127.0.0.1:8090/coupon?activity_id=13").putExtra("extra_show_share", true);
        CouponBrowseActivity page = Robolectric.buildActivity(CouponBrowseActivity.class, intent).setup().get();
        String text = sharedText(page);
        assertTrue(text, text.contains("get_coupons?activity_id=13&_appid="));
    }

    /**
     * Clicks share, then invokes the latest popup menu's click listener with its third item, which
     * starts a chooser. Intent.createChooser wraps the send intent in EXTRA_INTENT, so the text is
     * read from that inner intent.
     */
    private static String sharedText(CouponBrowseActivity page) {
        page.findViewById(R.id.btn_share).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
