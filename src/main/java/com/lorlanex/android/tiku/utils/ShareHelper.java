package com.lorlanex.android.tiku.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lorlanex.android.tiku.common.message.CommonMessage;

import de.greenrobot.event.EventBus;

/**
 * Shares a web page (title, description, link) or an image to a WeChat friend or the moments,
 * through the WeChat app's share screens; a share handed over is reported on the bus
 * (ON_SHARE_COURSE_WX_SUCCESS); without the app a toast says so.
 */
public class ShareHelper {
    private static final String WECHAT = "com.tencent.mm";
    private static final ComponentName FRIEND = new ComponentName(WECHAT, WECHAT + ".ui.tools.ShareImgUI");
    private static final ComponentName MOMENTS = new ComponentName(WECHAT, WECHAT + ".ui.tools.ShareToTimeLineUI");

    private Activity activity;

    public ShareHelper() {
    }

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void shareWechatWebPage(Activity activity, String title, String url, Bitmap icon, String desc) {
        send(activity, FRIEND, pageIntent(title, url, desc));
    }

    public void shareFriendCircleWebPage(Activity activity, String title, String url, Bitmap icon, String desc) {
        send(activity, MOMENTS, pageIntent(title, url, desc));
    }

    /** Shares the image at the url to a WeChat friend. */
    public void shareWechat(String imageUrl) {
        send(activity, FRIEND, imageIntent(imageUrl));
    }

    /** Shares the image at the url to the moments. */
    public void shareFriendCircle(String imageUrl) {
        send(activity, MOMENTS, imageIntent(imageUrl));
    }

    public void destroy() {
        activity = null;
    }

    /** The text share of the page to any app the user picks. */
    public static Intent pageIntent(String title, String url, String desc) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + (desc == null ? "" : "\n" + desc) + "\n" + url);
    }

    private static Intent imageIntent(String imageUrl) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, imageUrl);
    }

    private static void send(Activity activity, ComponentName target, Intent share) {
        try {
            activity.startActivity(share.setComponent(target));
            EventBus.getDefault().post(new CommonMessage(CommonMessage.Type.ON_SHARE_COURSE_WX_SUCCESS));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(activity, "未安装微信");
        }
    }
}
