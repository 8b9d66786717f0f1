// Stand-in for the outside push service (not rebuilt): when a device connects with its user and
// topics, it hands the app, as broadcasts to the app's push receiver, the pushes that the server
// stand-in holds for that user or those topics, each once. A push's page address may be given
// relative to the server.
package com.lorlanex.android.push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.edu24.data.DataApiFactory;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public class PushService {
    /** The broadcast a push reaches the app by; its extras are the push's fields. */
    public static final String ACTION_MESSAGE = "com.lorlanex.android.push.MESSAGE";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PUSH_TIME = "push_time";

    /** Connects the device for the user and topics: what is held for them comes at once. */
    public static void connect(Context context, long userId, Set<String> topics) {
        if (userId == 0 && topics.isEmpty()) {
            return;
        }
        Context app = context.getApplicationContext();
        String base = DataApiFactory.getBaseUrl(app);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                URL pull = new URL(base + "push/pull?user_id=" + userId + "&topics="
                        + URLEncoder.encode(String.join(",", topics), "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) pull.openConnection();
                JsonObject answer;
                try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    answer = JsonParser.parseReader(in).getAsJsonObject();
                }
                for (JsonElement e : answer.getAsJsonArray("data")) {
                    JsonObject push = e.getAsJsonObject();
                    Intent message = new Intent(ACTION_MESSAGE).setPackage(app.getPackageName())
                            .putExtra(EXTRA_TYPE, push.get("type").getAsString())
                            .putExtra(EXTRA_TITLE, push.get("title").getAsString())
                            .putExtra(EXTRA_PUSH_TIME, push.get("push_time").getAsLong());
                    if (push.has("content")) {
                        message.putExtra(EXTRA_CONTENT, push.get("content").getAsString());
                    }
                    if (push.has("url")) {
                        message.putExtra(EXTRA_URL, new URL(new URL(base), push.get("url").getAsString()).toString());
                    }
                    main.post(() -> app.sendBroadcast(message));
                }
            } catch (Exception e) {
                // the service is out of reach: the pushes stay held until the next connect
            }
        }).start();
    }
}
