/*
 * Abstract base for an app window as a FrameLayout. It inflates a shared action bar with close,
 * left and right buttons and routes their clicks to overridable hooks. It tracks slot,
 * orientation, showing state and bounds, and calls the matching onXxxChanged hook only when a
 * value actually changes. setShowing also posts OnAppViewVisibilityChangedEvent, which AppControl
 * handles to re-lay out the other windows. The constructor calls onInit before initViews, so the
 * button fields are still null while a subclass's onInit runs.
 */
package com.zaltenex.edu.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaltenex.edu.R;
import com.zaltenex.edu.app.common.message.OnAppViewVisibilityChangedEvent;
import com.zaltenex.edu.app.common.widget.ContentButton;
import com.zaltenex.ghost.model.ScreenOrientation;
import com.zaltenex.ghost.utils.LayoutUtils;

import de.greenrobot.event.EventBus;

public abstract class AppView extends FrameLayout {

    protected ImageView leftButton, closeButton;
    protected ContentButton rightButton;
    /**
     * These start at None/false, so the first setter call with a real value fires its hook.
     */
    private ScreenOrientation screenOrientation = ScreenOrientation.None;
    private AppType appType = AppType.None;
    private AppSlot appSlot = AppSlot.None;
    private boolean showing = false;
    /**
     * Start at 0, so a first setBounds call with all-zero values changes nothing and skips
     * LayoutUtils.setLayout.
     */
    private int layoutWidth, layoutHeight, layoutTopMargin, layoutLeftMargin;

    public AppView(Context context) {
        super(context);
        onInit(context);
        initViews();
    }

    public abstract void onInit(Context context);

    /**
     * Reads the already-updated slot and showing fields, so callers must assign them before
     * calling this.
     */
    private void updateClickable() {
        AppSlot slot = getAppSlot();
        // 全屏后窗口和被用户隐藏的窗口不接收点击事件
        setClickable(slot != AppSlot.Main && slot != AppSlot.FixedMain && isShowing());
    }

    public AppSlot getAppSlot() {
        return appSlot;
    }

    public AppType getAppType() {
        return appType;
    }

    protected int getLayoutHeight() {
        return layoutHeight;
    }

    protected int getLayoutLeftMargin() {
        return layoutLeftMargin;
    }

    protected int getLayoutWidth() {
        return layoutWidth;
    }

    public ScreenOrientation getScreenOrientation() {
        return screenOrientation;
    }

    public boolean isShowing() {
        return showing;
    }

    public void onLayoutChanged(int width, int height) {

    }

    protected void onSlotChanged(AppSlot slot) {

    }

    protected void onOrientationChanged(ScreenOrientation orientation) {

    }

    protected void onShowingChanged(boolean showing) {

    }

    protected void onCloseClick() {

    }

    protected void onLeftButtonClick() {

    }

    protected void onRightButtonClick() {

    }

    public void setAppSlot(AppSlot slot) {
        if (appSlot != slot) {
            appSlot = slot;
            updateClickable();
            onSlotChanged(slot);
        }
    }

    public void setAppType(AppType type) {
        appType = type;
    }

    public void setBounds(int width, int height, int topMargin, int leftMargin) {
        // Skipping identical bounds avoids a layout pass and a repeated onLayoutChanged call when
        // AppControl re-applies the same layout.
        if (layoutWidth != width || layoutHeight != height
                || layoutTopMargin != topMargin || layoutLeftMargin != leftMargin) {
            layoutWidth = width;
            layoutHeight = height;
            layoutTopMargin = topMargin;
            layoutLeftMargin = leftMargin;
            LayoutUtils.setLayout(this, width, height, topMargin, leftMargin);
            onLayoutChanged(width, height);
        }
    }

    public void setColor(int color) {
        rightButton.setColor(color);
    }

    public void setIcon(int icon) {
        rightButton.setIcon(icon);
    }

    public void setLayout(AppLayout layout) {
        setBounds(layout.getWidth(), layout.getHeight(), layout.getTopMargin(), layout.getLeftMargin());
    }

    public void setLeftButton(int res) {
        leftButton.setImageResource(res);
    }

    public void setScreenOrientation(ScreenOrientation orientation) {
        if (screenOrientation != orientation) {
            screenOrientation = orientation;
            onOrientationChanged(orientation);
        }
    }

    public void setShowing(boolean showing) {
        if (this.showing != showing) {
            this.showing = showing;
            // The clickable state and the subclass hook update before the event is posted, so
            // listeners see the window already in its new state.
            updateClickable();
            onShowingChanged(showing);

            // Post 消息，让其它地方去同步其它应用的布局，看看是否需要。
            OnAppViewVisibilityChangedEvent event = new OnAppViewVisibilityChangedEvent(getAppType(), showing);
            EventBus.getDefault().post(event);
        }
    }

    protected void hide() {
        setVisibility(GONE);
    }

    public void releaseContent() {
        rightButton.release();
    }

    protected void show() {
        setVisibility(VISIBLE);
    }

    protected void updateButtonVisibility(boolean closeVisibility, boolean leftVisibility, boolean rightVisibility) {
        // Only closeButton is checked. Before initViews all three are null and this does nothing,
        // for example when called from onInit.
        if (closeButton != null) {
            closeButton.setVisibility(closeVisibility ? VISIBLE : GONE);
            leftButton.setVisibility(leftVisibility ? VISIBLE : GONE);
            rightButton.setVisibility(rightVisibility ? VISIBLE : GONE);
        }
    }

    protected void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with attachToRoot true adds the action layout as a child of this view and
        // returns this view, so the findViewById calls search within it.
        View actionLayout = inflater.inflate(R.layout.lc_app_action, this, true);

        closeButton = (ImageView) actionLayout.findViewById(R.id.lc_app_action_close);
        closeButton.setClickable(true);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick();
            }
        });

        leftButton = (ImageView) actionLayout.findViewById(R.id.lc_app_action_show_left);
        leftButton.setClickable(true);
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftButtonClick();
            }
        });

        rightButton = (ContentButton) actionLayout.findViewById(R.id.lc_app_action_show_right);
        rightButton.setClickable(true);
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightButtonClick();
            }
        });

        // All three buttons start hidden; subclasses choose which to show.
        updateButtonVisibility(false, false, false);
    }
}
