package com.lorlanex.android.tiku.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlanex.android.push.PushService;

import java.util.HashSet;
import java.util.Set;

/**
 * The client of the push service: whose device this is and which topics it receives. The push
 * service itself is outside the app; the client keeps the state it hands to it.
 */
public class HQPushClient {
    private static final String PREF_NAME = "push";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setUserId(Context context, Long userId) {
        prefs(context).edit().putLong("user_id", userId).apply();
    }

    /** Receives the topic's pushes from now on. */
    public static void subscribe(Context context, String topic) {
        Set<String> topics = new HashSet<>(prefs(context).getStringSet("topics", new HashSet<String>()));
        topics.add(topic);
        prefs(context).edit().putStringSet("topics", topics).apply();
    }

    /** Receives no pushes any more: the topics are dropped. */
    public static void stop(Context context) {
        prefs(context).edit().remove("topics").apply();
    }

    /** Connects to the push service as this client's user with its topics. */
    public static void connect(Context context) {
        PushService.connect(context, prefs(context).getLong("user_id", 0L), getTopics(context));
    }

    public static Set<String> getTopics(Context context) {
        return prefs(context).getStringSet("topics", new HashSet<String>());
    }
}
