/*
 * Handles broadcasts from the push service by their type extra. An announce push is stored for the
 * current user. An h5 push becomes a notification whose tap opens PushH5Activity with the url and
 * title. Other types are ignored.
 */
package com.lorlanex.android.tiku.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.tiku.teacher.R;
import com.lorlanex.android.push.PushService;
import com.lorlanex.android.tiku.activity.PushH5Activity;
import com.lorlanex.android.tiku.storage.AnnounceStorage;
import com.lorlanex.android.tiku.storage.bean.Announce;
import com.lorlanex.android.tiku.utils.UserHelper;

/**
 * Receives the push service's messages: an announcement is kept for the signed-in user (the
 * announcements list shows it); an H5 push shows as a notification that opens its page.
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "push";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(PushService.EXTRA_TITLE);
        if ("announce".equals(intent.getStringExtra(PushService.EXTRA_TYPE))) {
            // The user id is read when the push arrives, and a missing push time falls back to the
            // time of receipt.
            AnnounceStorage.getInstance().save(new Announce(null, UserHelper.getUserId(context), title,
                    intent.getStringExtra(PushService.EXTRA_CONTENT),
                    intent.getLongExtra(PushService.EXTRA_PUSH_TIME, System.currentTimeMillis()), false));
        } else if ("h5".equals(intent.getStringExtra(PushService.EXTRA_TYPE))) {
            // NEW_TASK is needed to start an activity from outside an activity context.
            Intent page = new Intent(context, PushH5Activity.class)
                    .putExtra("url", intent.getStringExtra(PushService.EXTRA_URL))
                    .putExtra("title", title)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            // Android O and later post only to a channel; creating a channel whose id already
            // exists does not make a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(context);
            }
            // Masking the current time to its low 28 bits gives a non-negative int, so each push
            // gets its own notification rather than replacing the last.
            int id = (int) (System.currentTimeMillis() & 0xFFFFFFF);
            // The id is also the request code, so FLAG_UPDATE_CURRENT does not rewrite the url in
            // an earlier notification's PendingIntent unless two ids match; FLAG_IMMUTABLE is
            // required on recent Android versions.
            manager.notify(id, builder.setSmallIcon(R.mipmap.app_logo)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, id, page,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build());
        }
    }
}
