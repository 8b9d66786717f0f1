/*
 * Carries the room's notices after a change, in the same form as OnAllNoticesChangedEvent; the
 * list is held as passed, not copied.
 */
package com.zaltenex.edu.module.notice.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.liveclass.Notice;

import java.util.List;

/**
 * The room's notices changed; for the unread mark.
 */
public class OnNotifyNoticesChangedEvent extends BaseEvent {
    private final List<Notice> notices;

    public OnNotifyNoticesChangedEvent(List<Notice> notices) {
        this.notices = notices;
    }

    public List<Notice> getNotices() {
        return notices;
    }
}
