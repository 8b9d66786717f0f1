/*
 * The page's address comes from the "extra_url" extra through getUrl, and the same address is the
 * link every share option sends. onCreate reads the share title and description, then shows and
 * wires the share button only when "extra_show_share" is true, and registers the activity on the
 * default EventBus, which onDestroy undoes. The popup built by showShareMenu tells its items apart
 * by id, and its listener hands each choice to one of three protected share methods that a
 * subclass can override.
 */
package com.lorlanex.android.tiku.ui.browse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.android.tiku.teacher.R;
import com.lorlanex.android.tiku.common.base.BaseWebViewActivity;
import com.lorlanex.android.tiku.common.message.CommonMessage;
import com.lorlanex.android.tiku.utils.ShareHelper;

import de.greenrobot.event.EventBus;

/**
 * A web page of the app's (the "extra_url" extra). With "extra_show_share" a share button offers
 * the page (extra_share_title, extra_share_desc) to a WeChat friend, the moments or any app.
 */
public class BrowseActivity extends BaseWebViewActivity {
    /**
     * One helper per activity instance, used by both WeChat share methods.
     */
    protected ShareHelper shareHelper = new ShareHelper();
    protected String shareTitle;
    protected String shareDesc;
    protected String shareUrl;

    /**
     * Only the URL is passed, so "extra_show_share" falls back to false and the share button stays
     * as the layout sets it.
     */
    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, BrowseActivity.class).putExtra("extra_url", url));
    }

    public static void startWithUrl(Context context, String url) {
        start(context, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareTitle = getIntent().getStringExtra("extra_share_title");
        shareDesc = getIntent().getStringExtra("extra_share_desc");
        // The shared link is the page's own address, not a separate extra.
        shareUrl = getUrl();
        View share = findViewById(R.id.btn_share);
        // When the flag is absent or false, the button gets neither visibility nor a click
        // listener here.
        if (getIntent().getBooleanExtra("extra_show_share", false)) {
            share.setVisibility(View.VISIBLE);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareMenu(v);
                }
            });
        }
        // Registration lets onEventMainThread receive CommonMessage events; without the matching
        // unregister in onDestroy the bus would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("extra_url");
    }

    private void showShareMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        // Ids 0, 1 and 2 double as the order; the listener below dispatches on these ids.
        menu.getMenu().add(0, 0, 0, "微信好友");
        menu.getMenu().add(0, 1, 1, "朋友圈");
        menu.getMenu().add(0, 2, 2, "更多");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == 0) {
                    shareToWechat();
                } else if (item.getItemId() == 1) {
                    shareToFriendCircle();
                } else {
                    // Any id other than 0 or 1, here only 2, opens the system chooser.
                    shareDefault();
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
        menu.show();
    }

    protected void shareToWechat() {
        shareHelper.shareWechatWebPage(this, shareTitle, shareUrl, null, shareDesc);
    }

    protected void shareToFriendCircle() {
        shareHelper.shareFriendCircleWebPage(this, shareTitle, shareUrl, null, shareDesc);
    }

    protected void shareDefault() {
        // The chooser is titled with the share title; pageIntent builds the sent intent from
        // title, link and description.
        startActivity(Intent.createChooser(ShareHelper.pageIntent(shareTitle, shareUrl, shareDesc), shareTitle));
    }

    /** The app's bus messages while the page shows; none concerns a plain page. */
    public void onEventMainThread(CommonMessage message) {
    }
}
