/*
 * Event posted on the event bus to announce whether the side panel is now shown; subscribers read
 * the flag through getVisible.
 */
package com.zaltenex.edu.module.slide.message;

import com.zaltenex.edu.base.event.BaseEvent;

public class OnSlideVisibilityChangedEvent extends BaseEvent {
    private boolean visible;

    public OnSlideVisibilityChangedEvent(boolean visible, boolean animated) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

}
