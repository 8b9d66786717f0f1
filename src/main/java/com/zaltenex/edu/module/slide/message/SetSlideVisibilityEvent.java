package com.zaltenex.edu.module.slide.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * Asks for the landscape side panel to be shown or hidden.
 */
public class SetSlideVisibilityEvent extends BaseEvent {
    private final boolean visible;
    private final boolean animated;

    public SetSlideVisibilityEvent(boolean visible, boolean animated) {
        this.visible = visible;
        this.animated = animated;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAnimated() {
        return animated;
    }
}
