package com.lorlanex.android.tiku.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorlanex.android.account.entity.User;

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
}
