package com.zaltenex.edu.module.teacherappraise.event;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * The user sent an appraisal of the teacher.
 */
public class AddTeacherAppraiseEvent extends BaseEvent {
    public AddTeacherAppraiseEvent() {
    }
}
