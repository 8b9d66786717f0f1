package com.lorlanex.android.tiku.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import com.lorlanex.android.tiku.common.message.CommonMessage;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * Shares a web page (title, description, link) or an image (downloaded first) to a WeChat friend
 * or the moments, through the WeChat app's share screens; a share handed over is reported on the bus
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
        sendImage(FRIEND, imageUrl);
    }

    /** Shares the image at the url to the moments. */
    public void shareFriendCircle(String imageUrl) {
        sendImage(MOMENTS, imageUrl);
    }

    /** Downloads the image, then hands it over once it is here. */
    private void sendImage(final ComponentName target, String imageUrl) {
        final Activity activity = this.activity;
        Glide.with(activity).load(imageUrl).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File image, GlideAnimation<? super File> animation) {
                send(activity, target, imageIntent(activity, image));
            }
        });
    }

    public void destroy() {
        activity = null;
    }

    /** The text share of the page to any app the user picks. */
    public static Intent pageIntent(String title, String url, String desc) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, title + (desc == null ? "" : "\n" + desc) + "\n" + url);
    }

    /** The image as a content uri of the app's file provider, which the target may read. */
    private static Intent imageIntent(Context context, File image) {
        return new Intent(Intent.ACTION_SEND).setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", image));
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
