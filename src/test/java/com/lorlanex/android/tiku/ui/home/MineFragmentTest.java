/*
 * Tests the mine page of HomeActivity against a TikuServer. studyBox101 stores question box 101 as
 * the only box and makes it and course 6001 current, so the page has a box to describe. The tests
 * cover a signed-in user with an unpaid box, a WeChat sale card and an unread badge, and reload
 * that box after a purchase event. They also cover the anonymous view, the screen each entry
 * opens, and signing in through UserInfoActivity.
 */
package com.lorlanex.android.tiku.ui.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorlanex.android.account.ui.userinfo.UserInfoActivity;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.activity.FeedBackActivity;
import com.lorlanex.android.tiku.activity.QRScanActivity;
import com.lorlanex.android.tiku.activity.SettingActivity;
import com.lorlanex.android.tiku.alipay.PayWebActivity;
import com.lorlanex.android.tiku.common.message.PayMessage;
import com.lorlanex.android.tiku.msgcenter.MessageCenterActivity;
import com.lorlanex.android.tiku.storage.QuestionBoxStorage;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.material.MaterialPackageListActivity;
import com.zaltenex.newclass.coupon.CouponTypeListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Started before and stopped after each test. The tests read its messages table and add a row
     * to its purchases table.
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
     * Saves box 101, linked to course 6001, as the sole stored box and writes both ids into
     * preferences. Tests call it before building HomeActivity.
     */
    private static void studyBox101() {
        QuestionBoxStorage.getInstance().saveAll(Collections.singletonList(
                new QuestionBox(101L, "药学专业知识一题库", 7001L, 6001L, null, true)));
        EduPrefStore.getInstance().setCurrentBoxId(RuntimeEnvironment.getApplication(), "101");
        EduPrefStore.getInstance().setSelectedCourse(RuntimeEnvironment.getApplication(), "6001");
    }

    @Test
    public void aSignedInUserSeesTheBoxUnpaidUntilAPurchaseReloadsIt() throws Exception {
        TestSupport.signIn("{\"id\":7,\"nickName\":\"学员7\",\"passport\":\"p7\"}");
        studyBox101();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView tip = home.findViewById(R.id.unactive_desc);
        assertEquals("学员7", ((TextView) home.findViewById(R.id.username)).getText().toString());
        TestSupport.waitUntil(() -> tip.getText().length() > 0);
        // The tip for a box not yet activated names the box.
        assertEquals("您还未激活药学专业知识一题库题库，点击激活~", tip.getText().toString());
        // the WeChat sale card of the exam
        TestSupport.waitUntil(() -> home.findViewById(R.id.wechat_sale_layout).getVisibility() == View.VISIBLE);
        assertEquals("执业药师班级群", ((TextView) home.findViewById(R.id.tv_wechatsale_title)).getText().toString());
        assertEquals("立即加入", ((TextView) home.findViewById(R.id.tv_wechatsale_add)).getText().toString());
        // the message entry's badge counts the user's unread messages: all of them, none read yet
        TextView badge = home.findViewById(R.id.message_count);
        TestSupport.waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        // The expected badge is counted from the server's messages table as the rows with userId
        // 7, so it follows that table rather than a fixed number; for example, three such rows
        // expect "3".
        int unread = 0;
        for (JsonElement message : server.table("messages")) {
            unread += message.getAsJsonObject().get("userId").getAsLong() == 7 ? 1 : 0;
        }
        assertEquals(String.valueOf(unread), badge.getText().toString());

        // A purchase row for user 7 and box 101 is added first, so that when PAY_SUCCESS is posted
        // on the default EventBus and the page reloads, it finds the box activated.
        JsonObject purchase = new JsonObject();
        purchase.addProperty("user_id", 7);
        purchase.addProperty("box_id", 101);
        server.table("purchases").add(purchase);
        EventBus.getDefault().post(new PayMessage(PayMessage.Type.PAY_SUCCESS));
        TestSupport.waitUntil(() -> tip.getText().toString().equals("你已经激活药学专业知识一题库题库~"));
    }

    @Test
    public void anonymousUserSeesTheLoginPromptAndNoCard() throws Exception {
        studyBox101();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("点击登录", ((TextView) home.findViewById(R.id.username)).getText().toString());
        // With nobody signed in, the tip stays empty and the sale card stays hidden.
        assertEquals("", ((TextView) home.findViewById(R.id.unactive_desc)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.wechat_sale_layout).getVisibility());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // LinkedHashMap keeps insertion order, so the entries are clicked in a fixed sequence.
        // Each click's intent is taken by getNextStartedActivity before the next click.
        Map<Integer, Class<?>> targets = new LinkedHashMap<>();
        targets.put(R.id.setting, SettingActivity.class);
        targets.put(R.id.scan, QRScanActivity.class);
        targets.put(R.id.message, MessageCenterActivity.class);
        targets.put(R.id.active, PayWebActivity.class);
        targets.put(R.id.user_info, UserInfoActivity.class);
        targets.put(R.id.coupon, CouponTypeListActivity.class);
        targets.put(R.id.feedback, FeedBackActivity.class);
        targets.put(R.id.tv_material, MaterialPackageListActivity.class);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Map.Entry<Integer, Class<?>> target : targets.entrySet()) {
            home.findViewById(target.getKey()).performClick();
            assertEquals(target.getValue().getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void signingInFromMineRefusesAWrongPasswordAndShowsTheUser() throws Exception {
        studyBox101();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The user_info entry starts UserInfoActivity, which is built here from that intent.
        home.findViewById(R.id.user_info).performClick();
        Activity signIn = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((TextView) signIn.findViewById(R.id.et_name)).setText("student7");
        ((TextView) signIn.findViewById(R.id.et_password)).setText("wrong");
        // A wrong password must leave the screen open and show the error text.
        signIn.findViewById(R.id.btn_sign_in).performClick();
        TextView error = signIn.findViewById(R.id.tv_sign_in_error);
        TestSupport.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("用户名或密码错误", error.getText().toString());

        ((TextView) signIn.findViewById(R.id.et_password)).setText("tiku7");
        // The correct password finishes the sign-in screen and starts HomeActivity. That activity
        // is built from the intent and must show the nickname and the box's unpaid tip.
        signIn.findViewById(R.id.btn_sign_in).performClick();
        TestSupport.waitUntil(signIn::isFinishing);
        Activity mine = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("学员7", ((TextView) mine.findViewById(R.id.username)).getText().toString());
        TextView tip = mine.findViewById(R.id.unactive_desc);
        TestSupport.waitUntil(() -> tip.getText().toString().equals("您还未激活药学专业知识一题库题库，点击激活~"));
    }
}
