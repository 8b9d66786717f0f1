package com.lorlanex.android.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.edu24.data.server.wechatsale.entity.WechatSaleBean;
import com.google.gson.Gson;
import com.lorlanex.android.account.ui.security.AccountSecurityActivity;
import com.lorlanex.android.tiku.utils.ToastUtils;
import com.lorlanex.android.wechatsale.ui.WechatSaleActivity;

/**
 * Opens the screens of the account and WeChat sale modules.
 */
public class AppRouter {

    public static void startAccountSecurity(Context context) {
        AccountSecurityActivity.start(context);
    }

    /** The contact's page; json is a WechatSaleBean. */
    public static void openWechatSalePage(Activity activity, String json, String source, boolean autoBind) {
        activity.startActivity(new Intent(activity, WechatSaleActivity.class).putExtra("bean", json));
    }

    /** A short tip naming the contact offered after an exam pick; json is a WechatSaleBean. */
    public static void showWechatSaleTip(Activity activity, String json, String source) {
        ToastUtils.showShort(activity, new Gson().fromJson(json, WechatSaleBean.class).getName());
    }
}
