/*
 * Tab content showing an icon above a title, with an optional count badge. It inflates its layout
 * into itself and keeps the text and badge views for the setters. Builder creates one with an icon
 * and text and with the badge hidden.
 */
package com.lorlanex.android.tiku.msgcenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.tiku.teacher.R;

public class MessageTabView extends ConstraintLayout {

    private TextView titleView;
    private TextView badgeView;

    public MessageTabView(Context context) {
        this(context, null);
    }

    public MessageTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so initView has run before any setter is called.
     */
    public MessageTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.message_tab_view, this);
        this.titleView = findViewById(butterknife.R.id.text);
        this.badgeView = findViewById(R.id.badger);
    }

    public void setIcon(@DrawableRes int iconRes) {
        // The icon goes in the title's top compound-drawable slot; an id of 0 leaves that slot
        // empty.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
    }

    public void setText(String title) {
        titleView.setText(title);
    }

    public void setBadgeCount(int badgeCount) {
        // Any count, including 0, makes the badge visible; only hideBadge removes it.
        badgeView.setVisibility(VISIBLE);
        badgeView.setText(String.valueOf(badgeCount));
    }

    public void hideBadge() {
        badgeView.setVisibility(GONE);
    }

    public static class Builder {
        private int iconRes;
        private String text;
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public MessageTabView build() {
            MessageTabView tabView = new MessageTabView(context);
            tabView.setIcon(this.iconRes);
            tabView.setText(this.text);
            // New tabs start with the badge hidden, whatever the layout's default is.
            tabView.hideBadge();
            return tabView;
        }
    }
}
