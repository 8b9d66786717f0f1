/*
 * Immutable bus event whose count is fixed at construction. A count taken from
 * DisplayManager.getPositionCount lies between 0 and 3.
 */
package com.zaltenex.edu.app.common.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * The number of occupied window slots.
 */
public class OnAppPositionCountChangedEvent extends BaseEvent {
    private final int positionCount;

    public OnAppPositionCountChangedEvent(int positionCount) {
        this.positionCount = positionCount;
    }

    public int getPositionCount() {
        return positionCount;
    }
}
