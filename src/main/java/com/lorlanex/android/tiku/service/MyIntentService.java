/*
 * Queues background requests as intents and runs each one on the IntentService worker thread, one
 * at a time. The only action marks messages read at the server.
 */
package com.lorlanex.android.tiku.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.edu24.data.DataApiFactory;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.yy.android.educommon.log.YLog;

import java.io.IOException;

/**
 * Sends the app's background requests off the main thread: the read marks of messages.
 */
public class MyIntentService extends IntentService {
    private static final String ACTION_UPDATE_MESSAGE_READ = "update_message_read";
    private static final String EXTRA_IDS = "ids";

    public MyIntentService() {
        super("MyIntentService");
    }

    /** Marks the messages of the comma-joined ids read at the server. */
    public static void updateMessageRead(Context context, String ids) {
        Intent intent = new Intent(context, MyIntentService.class);
        intent.setAction(ACTION_UPDATE_MESSAGE_READ);
        intent.putExtra(EXTRA_IDS, ids);
        // startService returns at once, and the request runs later in onHandleIntent.
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Null intents and any other action are ignored.
        if (intent != null && ACTION_UPDATE_MESSAGE_READ.equals(intent.getAction())) {
            try {
                // execute() blocks, which is allowed here because this runs off the main thread;
                // the answer is not examined, and a network error is only logged.
                DataApiFactory.getInstance().getMsgCenterApi()
                        .updateUserRead(UserHelper.getAuthorization(), intent.getStringExtra(EXTRA_IDS)).execute();
            } catch (IOException e) {
                YLog.error(this, e);
            }
        }
    }
}
