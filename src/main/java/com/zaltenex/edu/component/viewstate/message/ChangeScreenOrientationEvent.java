/*
 * Immutable bus event holding the requested orientation, fixed at construction. Any
 * ScreenOrientation value is accepted, including None.
 */
package com.zaltenex.edu.component.viewstate.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.ghost.model.ScreenOrientation;

/**
 * Asks for the screen to be turned.
 */
public class ChangeScreenOrientationEvent extends BaseEvent {
    private final ScreenOrientation screenOrientation;

    public ChangeScreenOrientationEvent(ScreenOrientation screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public ScreenOrientation getScreenOrientation() {
        return screenOrientation;
    }
}
