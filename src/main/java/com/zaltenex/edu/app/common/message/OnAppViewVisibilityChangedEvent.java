/*
 * Immutable bus event pairing an app type with its new visibility: true when the window was shown,
 * false when it was hidden. Both values are fixed at construction.
 */
package com.zaltenex.edu.app.common.message;

import com.zaltenex.edu.app.AppType;
import com.zaltenex.edu.base.event.BaseEvent;

/**
 * An app window was shown or hidden.
 */
public class OnAppViewVisibilityChangedEvent extends BaseEvent {
    private final AppType appType;
    private final boolean visible;

    public OnAppViewVisibilityChangedEvent(AppType appType, boolean visible) {
        this.appType = appType;
        this.visible = visible;
    }

    public AppType getAppType() {
        return appType;
    }

    public boolean isVisible() {
        return visible;
    }
}
