/*
 * Exercises the settings screen in four areas: logging out, the push switch, clearing the cache,
 * and delivery of held pushes once push is turned back on. Confirmation dialogs are answered
 * through confirm. It clicks the latest dialog's positive button, then idles the main looper so
 * work posted by the click has run before the caller asserts. Only the last test starts a
 * TikuServer, and it stops that server in a finally block. The others rely only on local
 * preferences and files.
 */
package com.lorlanex.android.tiku.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.TestSupport;
import com.lorlanex.android.tiku.common.ui.SwitchButton;
import com.lorlanex.android.tiku.push.HQPushClient;
import com.lorlanex.android.tiku.storage.bean.Announce;
import com.lorlanex.android.tiku.storage.sp.EduPrefStore;
import com.lorlanex.android.tiku.ui.home.HomeActivity;
import com.lorlanex.android.tiku.utils.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.TikuServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * One Robolectric application serves the preferences, the cache directory, the notification
     * shadows and the started-activity checks.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutForgetsTheUserAndGoesHome() {
        TestSupport.signIn("{\"id\":7,\"passport\":\"p7\"}");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_exit_logined).performClick();
        confirm();
        // After confirmation the stored user is gone. HomeActivity is the next activity started
        // from the application context, not from the settings activity.
        assertNull(UserHelper.getUser(app));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePushSwitchIsKeptAndStopsOrSubscribesPushes() {
        EduPrefStore.getInstance().setSelectedExamId(app, "6001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchButton push = setting.findViewById(R.id.sb_jpush);
        // With exam 6001 selected, the switch starts checked.
        assertTrue(push.isChecked());
        push.setChecked(false);
        assertFalse(EduPrefStore.getInstance().isPushEnabled(app));
        // Turning the switch off both stores the flag and leaves no push topics. Turning it back
        // on adds the topic built from the selected exam id, exam_6001.
        assertTrue(HQPushClient.getTopics(app).isEmpty());
        push.setChecked(true);
        assertTrue(EduPrefStore.getInstance().isPushEnabled(app));
        assertTrue(HQPushClient.getTopics(app).contains("exam_6001"));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "page.bin"))) {
            // 2048 zero bytes make the cache exactly 2 KB, which the screen shows as 2.0KB.
            out.write(new byte[2048]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = setting.findViewById(R.id.tv_clear_cache);
        assertEquals("2.0KB", size.getText().toString());
        setting.findViewById(R.id.rl_clear_cache).performClick();
        confirm();
        // An emptied cache is shown as 0KB, with no decimal, and the directory keeps no files.
        assertEquals("0KB", size.getText().toString());
        assertEquals(0, app.getCacheDir().listFiles().length);
    }

    @Test
    public void withPushOnTheHeldPushesReachTheAnnouncementsAndANotification() throws Exception {
        TikuServer server = TestSupport.startServer();
        try {
            TestSupport.signIn("{\"id\":7,\"passport\":\"p7\"}");
            EduPrefStore.getInstance().setSelectedExamId(app, "6001");
            SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
            SwitchButton push = setting.findViewById(R.id.sb_jpush);
            // The switch goes off and then on again, so the change to on is what subscribes and
            // brings in the held pushes.
            push.setChecked(false);
            push.setChecked(true);
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Delivery is asynchronous, so the test waits until exactly one notification has been
            // posted.
            TestSupport.waitUntil(() -> shadowOf(notifications).size() == 1);

            setting.findViewById(R.id.tv_announce_list).performClick();
            // The announcement screen is built from the very intent the settings screen started,
            // so whatever extras it carries reach AnnounceActivity.
            AnnounceActivity list = Robolectric.buildActivity(AnnounceActivity.class,
                    shadowOf(setting).getNextStartedActivity()).setup().get();
            ListView rows = list.findViewById(R.id.notification_list);
            // Two announcements are listed while only one notification was posted, so the list
            // holds every held push, not just the one that raised the notification.
            assertEquals(2, rows.getAdapter().getCount());
            assertEquals("执业药师考试报名提醒", ((Announce) rows.getAdapter().getItem(0)).getTitle());
            assertEquals("题库更新公告", ((Announce) rows.getAdapter().getItem(1)).getTitle());

            // Sending the notification's PendingIntent starts PushH5Activity from the application
            // context. Its url extra is resolved against the server's base URL.
            shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(PushH5Activity.class.getName(), page.getComponent().getClassName());
            assertEquals(server.getBaseUrl() + "eduapp.html", page.getStringExtra("url"));
        } finally {
            server.stop();
        }
    }
}
