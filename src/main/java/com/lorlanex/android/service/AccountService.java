package com.lorlanex.android.service;

import com.lorlanex.android.account.entity.User;
import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.utils.UserHelper;

/**
 * The signed-in account, as the account module stored it.
 */
public class AccountService {
    /** The user's token (the stored passport); empty when nobody is signed in. */
    public String getHqToken() {
        User user = UserHelper.getUser(TikuApp.getInstance());
        return user == null ? "" : user.getPassport();
    }
}
