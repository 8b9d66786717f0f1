/*
 * Builds its whole view in code as a vertical column: a title, the video, the content frame and
 * the error text, which starts hidden. Subclasses inflate their content into the frame with
 * setContentLayout, fill and toggle the error text, and call startPlay to show a name and play an
 * address at once.
 */
package com.lorlanex.android.tiku.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorlanex.android.tiku.common.base.BaseActivity;

/**
 * A screen with a video on top of its content: setContentLayout puts the content under the video,
 * startPlay plays an address, and the error page stands for the content when nothing is found.
 */
public class BaseVideoPlayer extends BaseActivity {
    private VideoView mVideoView;
    private TextView mTitle;
    private FrameLayout mContent;
    private TextView mErrorPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(this);
        mVideoView = new VideoView(this);
        mContent = new FrameLayout(this);
        mErrorPage = new TextView(this);
        mErrorPage.setVisibility(View.GONE);
        root.addView(mTitle);
        // The video and the content share the column's spare height by weights 1 and 2, so the
        // video gets a third of it, e.g. 300px of 900.
        root.addView(mVideoView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(mContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2));
        root.addView(mErrorPage);
        setContentView(root);
    }

    protected void setContentLayout(int layoutId) {
        // The layout is attached to the content frame; a second call adds another inflated layout
        // to the same frame.
        LayoutInflater.from(this).inflate(layoutId, mContent, true);
    }

    protected void setErrorInfo(int iconRes, String text) {
        mErrorPage.setText(text);
        mErrorPage.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
    }

    /**
     * The error text and the content are shown one at a time; the video and title stay as they
     * are.
     */
    protected void setErrorPageVisible(boolean visible) {
        mErrorPage.setVisibility(visible ? View.VISIBLE : View.GONE);
        mContent.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    protected void startPlay(String url, String name) {
        mTitle.setText(name);
        // The string is parsed as a URI, and playback is started straight after the address is
        // set.
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
    }
}
