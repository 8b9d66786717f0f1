/*
 * Keeps every window of one app type in step. Each setter stores its value and pushes it to the
 * windows already added, and addView replays the stored values onto a newcomer, so adds and sets
 * may come in any order. The slot and orientation start as None.
 */
package com.zaltenex.edu.app;

import com.zaltenex.ghost.model.ScreenOrientation;

import java.util.ArrayList;
import java.util.List;

/**
 * The windows of one app type. Layout, slot and orientation go to every window, including one
 * added later.
 */
public class AppCollect {
    private final AppType appType;
    private final List<AppView> views = new ArrayList<>();
    private AppLayout layout;
    private AppSlot appSlot = AppSlot.None;
    private ScreenOrientation orientation = ScreenOrientation.None;

    public AppCollect(AppType appType) {
        this.appType = appType;
    }

    public void addView(AppView view) {
        view.setAppType(appType);
        // The layout stays null until setLayout is called; until then a new window keeps its own
        // layout instead of receiving null.
        if (layout != null) {
            view.setLayout(layout);
        }
        view.setAppSlot(appSlot);
        view.setScreenOrientation(orientation);
        views.add(view);
    }

    public void setLayout(AppLayout layout) {
        this.layout = layout;
        for (AppView view : views) {
            view.setLayout(layout);
        }
    }

    public void setAppSlot(AppSlot slot) {
        this.appSlot = slot;
        for (AppView view : views) {
            view.setAppSlot(slot);
        }
    }

    public void setScreenOrientation(ScreenOrientation orientation) {
        this.orientation = orientation;
        for (AppView view : views) {
            view.setScreenOrientation(orientation);
        }
    }

    /**
     * True while any window of this type is showing.
     */
    public boolean isShowing() {
        for (AppView view : views) {
            if (view.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
