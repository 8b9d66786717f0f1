package com.zaltenex.edu.module.discuss;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * The chat is to show only the teacher's messages, or all.
 */
public class OnDiscussTeacherEvent extends BaseEvent {
    public final boolean onlyTeacher;

    public OnDiscussTeacherEvent(boolean onlyTeacher) {
        this.onlyTeacher = onlyTeacher;
    }
}
