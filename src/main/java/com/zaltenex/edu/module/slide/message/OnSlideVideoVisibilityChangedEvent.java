package com.zaltenex.edu.module.slide.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * The video in the side panel was shown or hidden.
 */
public class OnSlideVideoVisibilityChangedEvent extends BaseEvent {
    private final boolean visible;

    public OnSlideVideoVisibilityChangedEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
