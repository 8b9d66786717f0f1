/*
 * Opens ThirdCouponDetailActivity for coupon 502 against the test server, as different signed-in
 * users. As user 7 the screen shows the coupon's type, condition, rule and code, and the copy
 * button puts the bare code on the clipboard. As user 8 the screen shows its error view. After
 * switching to user 7, a tap on that view loads the coupon again.
 */
package com.zaltenex.newclass.coupon;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorlanex.android.tiku.TestSupport;
import com.zaltenex.newclass.order.R;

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
public class ThirdCouponDetailActivityTest {
    /**
     * A fresh server is started before each test and stopped after it, so no server state carries
     * from one test to the next.
     */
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
     * Goes through start() and replays the Intent it sent from a plain host, so the screen reads
     * the extras that start() writes.
     */
    private ThirdCouponDetailActivity open(long couponInstId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ThirdCouponDetailActivity.start(host, couponInstId);
        return Robolectric.buildActivity(ThirdCouponDetailActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
    }

    private static String text(ThirdCouponDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheCouponAndCopyPutsItsCodeOnTheClipboard() throws Exception {
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"passport\":\"p7\"}");
        ThirdCouponDetailActivity activity = open(502);
        View status = activity.findViewById(R.id.status_view);
        // Loading is asynchronous; the status view going away marks the coupon as shown.
        TestSupport.waitUntil(() -> status.getVisibility() == View.GONE);

        assertEquals("满减", text(activity, R.id.tv_coupon_type));
        assertEquals("￥30 满0可用", text(activity, R.id.tv_coupon_condition));
        assertEquals("合作方视频会员券", text(activity, R.id.tv_rule));
        assertEquals("券号：FQ8K-2M7Q-XD41", text(activity, R.id.text_code));

        activity.findViewById(R.id.text_copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The screen shows the code after a label, while the clipboard gets the code alone.
        assertEquals("FQ8K-2M7Q-XD41", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anotherUsersCouponShowsTheErrorAndATapLoadsAgain() throws Exception {
        TestSupport.signIn("{\"id\":8,\"name\":\"u8\",\"passport\":\"p8\"}");
        ThirdCouponDetailActivity activity = open(502);
        View status = activity.findViewById(R.id.status_view);
        // Child 1 of the status view is taken as its error text.
        View errorText = ((android.view.ViewGroup) status).getChildAt(1);
        TestSupport.waitUntil(() -> errorText.getVisibility() == View.VISIBLE);

        // Switching the user before the tap makes the reload run as the coupon's owner.
        TestSupport.signIn("{\"id\":7,\"name\":\"u7\",\"passport\":\"p7\"}");
        status.performClick();
        TestSupport.waitUntil(() -> status.getVisibility() == View.GONE);
        assertEquals("券号：FQ8K-2M7Q-XD41", text(activity, R.id.text_code));
    }
}
