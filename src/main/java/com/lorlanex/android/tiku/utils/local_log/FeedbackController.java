package com.lorlanex.android.tiku.utils.local_log;

import android.net.Uri;

import com.edu24.data.DataApiFactory;
import com.lorlanex.android.tiku.TikuApp;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a user's feedback with the zipped logs. The upload goes to the path of the feedback URL
 * given at init, on the server the app's server setting names.
 */
public class FeedbackController {
    private static final FeedbackController INSTANCE = new FeedbackController();

    private String appId;
    private String url;
    private String channel;
    private String platform;
    private String versionCode;
    private String versionName;
    private String deviceInfo;
    private OkHttpClient client;

    public static FeedbackController getInstance() {
        return INSTANCE;
    }

    public void init(String appId, String url, String channel, String platform, String versionCode, String versionName,
                     String deviceInfo, String extra, OkHttpClient client) {
        this.appId = appId;
        this.url = url;
        this.channel = channel;
        this.platform = platform;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.deviceInfo = deviceInfo;
        this.client = client;
    }

    /**
     * Sends the feedback and the log zip (none when logZipPath is null); true when the server took
     * it. Blocks: not on the main thread.
     */
    public Boolean feedback(String content, String logZipPath, String userName, long userId, FeedbackLogLevelEnum level)
            throws IOException {
        Uri target = Uri.parse(DataApiFactory.getBaseUrl(TikuApp.getInstance())).buildUpon()
                .path(Uri.parse(url).getPath())
                .appendQueryParameter("app_id", appId)
                .appendQueryParameter("channel", channel)
                .appendQueryParameter("platform", platform)
                .appendQueryParameter("version", versionName + "-" + versionCode)
                .appendQueryParameter("device", deviceInfo)
                .appendQueryParameter("content", content)
                .appendQueryParameter("name", userName)
                .appendQueryParameter("uid", String.valueOf(userId))
                .appendQueryParameter("level", level.name())
                .build();
        Request request = new Request.Builder().url(target.toString())
                .post(logZipPath == null ? RequestBody.create(null, new byte[0])
                        : RequestBody.create(MediaType.parse("application/zip"), new File(logZipPath)))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        }
    }
}
