package com.zaltenex.edu.app.common.message;

import com.zaltenex.edu.app.AppType;
import com.zaltenex.edu.base.event.BaseEvent;

/**
 * Asks for the app to be moved into the main area.
 */
public class ChangeMainDisplayEvent extends BaseEvent {
    private final AppType appType;

    public ChangeMainDisplayEvent(AppType appType) {
        this.appType = appType;
    }

    public AppType getAppType() {
        return appType;
    }
}
