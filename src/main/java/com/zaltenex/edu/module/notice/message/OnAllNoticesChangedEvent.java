package com.zaltenex.edu.module.notice.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.liveclass.Notice;

import java.util.List;

/**
 * The room's notices, all of them, after a change.
 */
public class OnAllNoticesChangedEvent extends BaseEvent {
    private final List<Notice> notices;

    public OnAllNoticesChangedEvent(List<Notice> notices) {
        this.notices = notices;
    }

    public List<Notice> getNotices() {
        return notices;
    }
}
