package com.lorlanex.android.tiku.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Shares a web page (title, description, link) to a WeChat friend or the moments, through the
 * WeChat app's share screens; without the app a toast says so.
 */
public class ShareHelper {
    private static final String WECHAT = "com.tencent.mm";

    public void shareWechatWebPage(Activity activity, String title, String url, Bitmap icon, String desc) {
        send(activity, new ComponentName(WECHAT, WECHAT + ".ui.tools.ShareImgUI"), title, url, desc);
    }

    public void shareFriendCircleWebPage(Activity activity, String title, String url, Bitmap icon, String desc) {
        send(activity, new ComponentName(WECHAT, WECHAT + ".ui.tools.ShareToTimeLineUI"), title, url, desc);
    }

    /** The text share of the page to any app the user picks. */
    public static Intent pageIntent(String title, String url, String desc) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + (desc == null ? "" : "\n" + desc) + "\n" + url);
    }

    private static void send(Activity activity, ComponentName target, String title, String url, String desc) {
        try {
            activity.startActivity(pageIntent(title, url, desc).setComponent(target));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(activity, "未安装微信");
        }
    }
}
