package com.zaltenex.edu.module.ad.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.liveclass.Notice;

/**
 * The user closed the ad; it is not to be shown again.
 */
public class IgnoreAdEvent extends BaseEvent {
    private final Notice notice;

    public IgnoreAdEvent(Notice notice) {
        this.notice = notice;
    }

    public Notice getNotice() {
        return notice;
    }
}
