/*
 * Immutable bus event holding the orientation the screen turned to, fixed at construction. Any
 * ScreenOrientation value is accepted, None included.
 */
package com.zaltenex.edu.component.viewstate.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.ghost.model.ScreenOrientation;

/**
 * The screen was turned.
 */
public class OnScreenOrientationChangedEvent extends BaseEvent {
    private final ScreenOrientation orientation;

    public OnScreenOrientationChangedEvent(ScreenOrientation orientation) {
        this.orientation = orientation;
    }

    public ScreenOrientation getOrientation() {
        return orientation;
    }
}
