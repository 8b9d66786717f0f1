/*
 * Keeps one AppCollect for each of four app types (Course, Teacher, Other, Student). It asks a
 * DisplayManager which AppSlot each type holds and turns slot, orientation and position count into
 * an AppLayout through ViewLayout.createLayout. Work is driven by EventBus events handled on the
 * main thread, such as a main-display switch, a window's visibility change or the slide panel's
 * visibility change. Position-count changes go back out as OnAppPositionCountChangedEvent. The
 * constructor registers with the default bus, so unregister must be called when the instance is
 * dropped, and setScreenOrientation should run before layouts are expected to have real sizes.
 */
package com.zaltenex.edu.app;

import com.zaltenex.edu.app.common.message.ChangeMainDisplayEvent;
import com.zaltenex.edu.app.common.message.OnAppPositionCountChangedEvent;
import com.zaltenex.edu.app.common.message.OnAppUsingEvent;
import com.zaltenex.edu.app.common.message.OnAppViewVisibilityChangedEvent;
import com.zaltenex.edu.module.slide.message.OnSlideVisibilityChangedEvent;
import com.zaltenex.ghost.model.ScreenOrientation;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AppControl {

    /**
     * Null until setScreenOrientation runs; with null, ViewLayout.createLayout matches neither
     * orientation and returns an empty AppLayout for every slot.
     */
    private ScreenOrientation orientation;

    private DisplayManager displayManager = new DisplayManager();

    private Map<AppType, AppCollect> appCollects = new HashMap<>();

    public AppControl() {
        appCollects.put(AppType.Course, new AppCollect(AppType.Course));
        appCollects.put(AppType.Teacher, new AppCollect(AppType.Teacher));
        appCollects.put(AppType.Other, new AppCollect(AppType.Other));
        appCollects.put(AppType.Student, new AppCollect(AppType.Student));

        EventBus.getDefault().register(this);
    }

    /**
     * Recomputes one type's layout for its current slot and pushes layout, slot and orientation
     * into that type's collect, in that order.
     */
    private void applyLayout(AppType appType, AppSlot slot, int positionCount) {
        AppLayout layout = ViewLayout.createLayout(orientation, slot, positionCount);
        AppCollect collect = appCollects.get(appType);
        collect.setLayout(layout);
        collect.setAppSlot(slot);
        collect.setScreenOrientation(orientation);
    }

    private void applyLayoutAll(int positionCount) {
        Iterator<Map.Entry<AppType, AppSlot>> iterator = displayManager.getAppSlots().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<AppType, AppSlot> entry = iterator.next();
            applyLayout(entry.getKey(), entry.getValue(), positionCount);
        }
    }

    /**
     * Does nothing outside landscape. The landscape branch of createLayout does not read the
     * count, so this mainly re-reads the side-panel setting that createLayout checks on each call.
     */
    private void applyNarrowLandscapeLayout() {
        if (orientation != ScreenOrientation.Landscape) {
            return;
        }
        Iterator<Map.Entry<AppType, AppSlot>> iterator = displayManager.getAppSlots().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<AppType, AppSlot> entry = iterator.next();
            applyLayout(entry.getKey(), entry.getValue(), 1);
        }
    }

    private void applyWideLandscapeLayout() {
        if (orientation != ScreenOrientation.Landscape) {
            return;
        }
        Iterator<Map.Entry<AppType, AppSlot>> iterator = displayManager.getAppSlots().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<AppType, AppSlot> entry = iterator.next();
            applyLayout(entry.getKey(), entry.getValue(), 2);
        }
    }

    /**
     * Unlike the landscape variants, this has no orientation guard and uses computeSlotCount, so a
     * hidden Other window frees a position.
     */
    private void applyPortraitLayout() {
        int positionCount = computeSlotCount();
        Iterator<Map.Entry<AppType, AppSlot>> iterator = displayManager.getAppSlots().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<AppType, AppSlot> entry = iterator.next();
            applyLayout(entry.getKey(), entry.getValue(), positionCount);
        }
    }

    private void onAppAppeared(AppType appType) {
        // showApp returning false means the display arrangement did not change, so no re-layout is
        // needed.
        if (!displayManager.showApp(appType)) {
            return;
        }

        // 全部触发重新布局
        applyLayoutAll(computeSlotCount());
    }

    /**
     * 计算 Position 数量，如果 "其它" 窗口隐藏，则不占用一个Position位置
     */
    private int computeSlotCount() {
        int positionCount = displayManager.getPositionCount();

        AppCollect otherCollect = appCollects.get(AppType.Other);
        // Example: 3 positions with Other hidden gives 2; with 1 position the count stays 1, so it
        // never drops to 0.
        if (!otherCollect.isShowing() && positionCount >= 2) {
            positionCount--;
        }
        return positionCount;
    }

    /**
     * Position 区域重新计算
     */
    private void refreshPositionCount(AppType appType) {
        // Re-lays out and broadcasts only when hideApp reports a change. It uses the manager's raw
        // count rather than computeSlotCount.
        if (!displayManager.hideApp(appType)) {
            return;
        }

        int positionCount = displayManager.getPositionCount();
        applyLayoutAll(positionCount);
        OnAppPositionCountChangedEvent event = new OnAppPositionCountChangedEvent(positionCount);
        EventBus.getDefault().post(event);
    }

    private void switchMainDisplay(AppType newMainAppType) {
        // The current Main owner must be read before switchMain, because afterwards the Main slot
        // belongs to the new type.
        AppType mainAppType = displayManager.getAppType(AppSlot.Main);
        if (!displayManager.switchMain(mainAppType, newMainAppType)) {
            // 没有切换Main成功
            return;
        }

        // Only the two apps that swapped slots are re-laid out; other slots keep their layouts.
        int positionCount = computeSlotCount();

        // 原主屏应用重新布局
        applyLayout(mainAppType, displayManager.getAppSlot(mainAppType), positionCount);

        // 新的主屏应用重新布局
        applyLayout(newMainAppType, displayManager.getAppSlot(newMainAppType), positionCount);
    }

    private void updateVisibility(AppType appType, boolean visible) {
        AppSlot slot = displayManager.getAppSlot(appType);
        // FixedMain windows stay in place whatever the visibility, so they are only re-laid out
        // with the raw count.
        if (slot == AppSlot.FixedMain) { // 不能隐藏，重在之前的布局即可
            applyLayout(appType, slot, displayManager.getPositionCount());
            return;
        }

        if (visible) {
            // A window becoming visible while holding no slot gets one through onAppAppeared.
            if (slot == AppSlot.None) {
                onAppAppeared(appType);
            } else {
                // Other's visibility changes computeSlotCount, so every slot is re-laid out even
                // though Other keeps its slot.
                if (appType == AppType.Other) {
                    applyLayoutAll(computeSlotCount());
                }
            }
        } else {
            // Hiding a window with no slot changes nothing, except for Other, whose hiding shrinks
            // the count by one through computeSlotCount.
            if (slot == AppSlot.None || appType == AppType.Other) {
                if (appType == AppType.Other) {
                    applyLayoutAll(computeSlotCount());
                }
            } else {
                AppCollect appCollect = appCollects.get(appType);
                // The slot is only given up if the collect confirms the app is no longer showing.
                if (!appCollect.isShowing()) {
                    // 隐藏的，并且为 当前显示的，则触发重新计算 Postion 区域
                    refreshPositionCount(appType);
                }
            }
        }
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ChangeMainDisplayEvent event) {
        switchMainDisplay(event.getAppType());
    }

    public void onEventMainThread(OnAppViewVisibilityChangedEvent event) {
        updateVisibility(event.getAppType(), event.isVisible());
    }

    /**
     * Visible slide panel gives the wide layout, hidden gives the narrow one; both return early
     * unless in landscape.
     */
    public void onEventMainThread(OnSlideVisibilityChangedEvent event) {
        if (event.getVisible()) {
            applyWideLandscapeLayout();
        } else {
            applyNarrowLandscapeLayout();
        }
    }

    public void onEventMainThread(OnAppUsingEvent event) {
        // Re-broadcasts the current raw count so a listener that starts using an app can sync.
        OnAppPositionCountChangedEvent event2 = new OnAppPositionCountChangedEvent(displayManager.getPositionCount());
        EventBus.getDefault().post(event2);
    }

    public void setScreenOrientation(ScreenOrientation orientation) {
        this.orientation = orientation;
        // Only portrait triggers an immediate re-layout here; landscape layouts are applied
        // through the slide-visibility event.
        if (orientation == ScreenOrientation.Portrait) {
            applyPortraitLayout();
        }
    }

    public void bindView(AppType appType, AppView view) {
        AppCollect appCollect = appCollects.get(appType);
        // Types without a collect, i.e. any type other than the four registered in the
        // constructor, are ignored.
        if (appCollect != null) {
            appCollect.addView(view);
        }
    }
}
