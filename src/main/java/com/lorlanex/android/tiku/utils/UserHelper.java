package com.lorlanex.android.tiku.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorlanex.android.account.entity.User;
import com.lorlanex.android.tiku.TikuApp;

/**
 * Reads the signed-in user that the account module stored (JSON under "user" in the "account"
 * preferences); null when nobody is signed in.
 */
public class UserHelper {
    public static final String PREF_NAME = "account";
    public static final String KEY_USER = "user";

    public static User getUser(Context context) {
        String json = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_USER, null);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, User.class);
    }

    /** The user's id, 0 when nobody is signed in. */
    public static Long getUserId(Context context) {
        User user = getUser(context);
        return user == null ? 0L : user.getId();
    }

    /** The user's session token, null when nobody is signed in. */
    public static String getUserPassport(Context context) {
        User user = getUser(context);
        return user == null ? null : user.getPassport();
    }

    /** The session token that the newer APIs take as authorization. */
    public static String getAuthorization() {
        return getUserPassport(TikuApp.getInstance());
    }

    public static String getNickname() {
        User user = getUser(TikuApp.getInstance());
        return user == null ? null : user.getNickName();
    }

    public static String getUsername() {
        User user = getUser(TikuApp.getInstance());
        return user == null ? null : user.getName();
    }

    /** Forgets the signed-in user. */
    public static void logout(Context context) {
        context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit().remove(KEY_USER).commit();
    }

    /** The signed-in user's id, 0 when nobody is signed in. */
    public static Long getUserId() {
        return getUserId(TikuApp.getInstance());
    }
}
