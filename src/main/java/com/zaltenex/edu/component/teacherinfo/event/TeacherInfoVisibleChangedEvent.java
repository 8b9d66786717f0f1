package com.zaltenex.edu.component.teacherinfo.event;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * The teacher-info page became available or went away.
 */
public class TeacherInfoVisibleChangedEvent extends BaseEvent {
    private final boolean visible;

    public TeacherInfoVisibleChangedEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
