package com.lorlanex.android.tiku.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.storage.bean.TimeKeeperBean;

/**
 * The lessons' study records, one per user and lesson, kept on the device.
 */
public class TimeKeeperStorage {
    private static final TimeKeeperStorage INSTANCE = new TimeKeeperStorage();
    private final Gson gson = new Gson();

    public static TimeKeeperStorage getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return TikuApp.getInstance().getSharedPreferences("time_keeper", Context.MODE_PRIVATE);
    }

    /** The record, or null when the user has none for the lesson. */
    public TimeKeeperBean getTimeKeeperBean(int lessonId, Long userId) {
        String json = prefs().getString(userId + "/" + lessonId, null);
        return json == null ? null : gson.fromJson(json, TimeKeeperBean.class);
    }

    public void saveTimeKeeperBean(TimeKeeperBean bean, Long userId) {
        prefs().edit().putString(userId + "/" + bean.getLesson_id(), gson.toJson(bean)).apply();
    }
}
