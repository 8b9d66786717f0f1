package com.zaltenex.edu.app;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Which app sits in which slot. Apps take the first free slot of Main, Second and Third as they
 * appear; when one leaves, the apps in the slots after it move up one slot.
 */
public class DisplayManager {
    private static final AppSlot[] ORDER = {AppSlot.Main, AppSlot.Second, AppSlot.Third};

    private final Map<AppType, AppSlot> appSlots = new LinkedHashMap<>();

    public Map<AppType, AppSlot> getAppSlots() {
        return appSlots;
    }

    /**
     * The number of occupied slots.
     */
    public int getPositionCount() {
        return appSlots.size();
    }

    public AppSlot getAppSlot(AppType appType) {
        AppSlot slot = appSlots.get(appType);
        return slot == null ? AppSlot.None : slot;
    }

    public AppType getAppType(AppSlot slot) {
        for (Map.Entry<AppType, AppSlot> entry : appSlots.entrySet()) {
            if (entry.getValue() == slot) {
                return entry.getKey();
            }
        }
        return AppType.None;
    }

    /**
     * Puts the app in the first free slot. False if it already has one, is no app, or all slots
     * are taken.
     */
    public boolean showApp(AppType appType) {
        if (appType == AppType.None || appSlots.containsKey(appType)) {
            return false;
        }
        for (AppSlot slot : ORDER) {
            if (getAppType(slot) == AppType.None) {
                appSlots.put(appType, slot);
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the app out of its slot and moves the later ones up. False if it has no slot or sits
     * in FixedMain.
     */
    public boolean hideApp(AppType appType) {
        AppSlot slot = getAppSlot(appType);
        if (slot == AppSlot.None || slot == AppSlot.FixedMain) {
            return false;
        }
        appSlots.remove(appType);
        for (int i = indexOf(slot) + 1; i < ORDER.length; i++) {
            AppType next = getAppType(ORDER[i]);
            if (next != AppType.None) {
                appSlots.put(next, ORDER[i - 1]);
            }
        }
        return true;
    }

    /**
     * Swaps the slots of the main app and the new one. False unless both have a slot and differ.
     */
    public boolean switchMain(AppType mainAppType, AppType newMainAppType) {
        if (mainAppType == newMainAppType) {
            return false;
        }
        AppSlot mainSlot = getAppSlot(mainAppType);
        AppSlot newSlot = getAppSlot(newMainAppType);
        if (mainSlot == AppSlot.None || newSlot == AppSlot.None) {
            return false;
        }
        appSlots.put(mainAppType, newSlot);
        appSlots.put(newMainAppType, mainSlot);
        return true;
    }

    private static int indexOf(AppSlot slot) {
        for (int i = 0; i < ORDER.length; i++) {
            if (ORDER[i] == slot) {
                return i;
            }
        }
        return ORDER.length;
    }
}
