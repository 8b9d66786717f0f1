package com.zaltenex.edu.module.feedback;

import android.content.Context;

import com.edu24.data.DataApiFactory;

import java.io.IOException;

/**
 * Reports a user's feedback to the live-class service's log report.
 */
public class FeedbackController {
    /** Sends the report; true when the server took it. Blocks: not on the main thread. */
    public static boolean reportLog(Context context, String appId, String channel, int type, long userId,
                                    String userName, String content) throws IOException {
        return DataApiFactory.getInstance().getTikuApi(context)
                .reportLog(appId, channel, type, userId, userName, content).execute().isSuccessful();
    }
}
