/*
 * Shows a coupon-claim web page on top of BrowseActivity and shares it to WeChat or the friend
 * circle with a coupon icon. open() starts it through the router path "/couponBrowse", passing the
 * page URL, title and share text as extras. onCreate takes the activity_id value from that URL and
 * builds the share link from it and the app id. The two share overrides use the share title, URL
 * and description from the base class and the icon decoded in onCreate.
 */
package com.lorlanex.android.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.webkit.WebView;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.ui.browse.BrowseActivity;
import com.lorlanex.android.tiku.utils.Manifest;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.sankuai.waimai.router.common.DefaultUriRequest;

public class CouponBrowseActivity extends BrowseActivity {

    private String activityId;
    private Bitmap couponIcon;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the context be something other than an Activity. extra_url is
     * read again in onCreate to find the activity id.
     */
    public static void open(Context context, String title, String extraUrl) {

        DefaultUriRequest request = new DefaultUriRequest(context, "/couponBrowse");
        request.setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.putExtra("extra_url", extraUrl);
        request.putExtra("title", title);
        request.putExtra("extra_show_share", true);
        request.putExtra("extra_share_title", context.getResources().getString(R.string.share_coupon_title));
        request.putExtra("extra_share_desc", context.getResources().getString(R.string.share_coupon_desc));
        request.start();
    }

    @Override
    protected void shareToFriendCircle() {
        // Uses the same arguments as shareToWechat; only the share target differs.
        shareHelper.shareFriendCircleWebPage(this, shareTitle, shareUrl, couponIcon, shareDesc);
    }

    @Override
    protected void shareDefault() {
        super.shareDefault();
    }

    @Override
    protected void shareToWechat() {
        shareHelper.shareWechatWebPage(this, shareTitle, shareUrl, couponIcon, shareDesc);
    }
    @Override
        public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("extra_url");
        // Only the first "activity_id" in the URL is used, since indexOf returns the first match.
        if (url != null && url.contains("activity_id")) {
            // The value starts one character after "activity_id", which skips the '='. It ends at
            // the next '&' or the end. For "...?activity_id=42&x=1" this gives "42".
            String u = url.substring(url.indexOf("activity_id") + "activity_id".length() + 1, url.length());
            if (u.contains("&")) {
                u = u.substring(0, u.indexOf("&"));
            }
            activityId = u;
        }
        setTitle("优惠卷领取");

        UserHelper.getUserPassport(this);
        String appid = Manifest.getAppId(this);
        // Built after the parsing above, because activityId is set there.
        shareUrl = "http://mapp.coupon-host.example/qbox/active/get_coupons?activity_id=" + activityId + "&_appid=" + appid;
        // Decoded once here and reused by both share overrides.
        couponIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_get_coupon);
    }

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        commonMessage.type.ordinal();
    }

    @Override
    protected void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

}
