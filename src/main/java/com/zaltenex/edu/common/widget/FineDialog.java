package com.zaltenex.edu.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zaltenex.edu.OrientationSetting;
import com.zaltenex.edu.common.group.GroupManager;
import com.zaltenex.ghost.model.ScreenOrientation;

/**
 * A dialog of the live room whose window is set up in code (size, gravity, dim, full screen).
 * Before it shows, its OnOrientationListener lays it out for the current orientation. With a
 * GroupManager it shows only while no dialog of higher group priority is waiting.
 */
public class FineDialog extends Dialog {

    public interface OnOrientationListener {
        void onOrientationUpdate(FineDialog dialog, ScreenOrientation orientation);
    }

    private OnOrientationListener orientationListener;
    private GroupManager groupManager;
    private int groupPriority;

    public FineDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The default window: no background of its own, so the content draws the dialog.
     */
    protected void initWindow() {
        clearBackground();
    }

    /**
     * The default style: the screen behind is dimmed, a touch outside closes the dialog.
     */
    protected void initStyle() {
        setDimEnabled(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The default layout: as large as the content, in the middle of the screen.
     */
    protected void initLayout() {
        setWindowSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setGravityCenter();
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        this.orientationListener = listener;
    }

    public void setGroupManager(GroupManager groupManager) {
        this.groupManager = groupManager;
    }

    public void setGroupPriority(int priority) {
        this.groupPriority = priority;
    }

    public int getGroupPriority() {
        return groupPriority;
    }

    public void setDimEnabled(boolean enabled) {
        if (enabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void clearDim() {
        setDimEnabled(false);
    }

    public void clearBackground() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Full screen: the window fills the screen.
     */
    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Immersive: neither the status bar nor the navigation bar is shown.
     */
    public void setImmersive(boolean immersive) {
        if (immersive) {
            hideStatusBar();
            hideNavigationBar();
        }
    }

    public void hideStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setGravityCenter() {
        setGravity(Gravity.CENTER);
    }

    public void setWindowSize(int width, int height) {
        getWindow().setLayout(width, height);
    }

    @Override
    public void show() {
        if (orientationListener != null) {
            orientationListener.onOrientationUpdate(this, OrientationSetting.getOrientation(getContext()));
        }
        if (groupManager != null) {
            groupManager.requestShow(this);
        } else {
            showNow();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (groupManager != null) {
            groupManager.remove(this);
        }
    }

    /**
     * Called by the group when this dialog's turn comes.
     */
    public void showNow() {
        super.show();
    }

    /**
     * Called by the group while a dialog of higher priority is on screen.
     */
    public void hideNow() {
        super.hide();
    }

    /**
     * Leaves the group and drops the listener; the dialog is not used again.
     */
    public void destroy() {
        if (groupManager != null) {
            groupManager.remove(this);
        }
        orientationListener = null;
    }
}
