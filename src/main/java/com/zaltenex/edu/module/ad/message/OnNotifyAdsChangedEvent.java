package com.zaltenex.edu.module.ad.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.liveclass.Notice;

/**
 * The ad to show changed; null when no ad is to be shown.
 */
public class OnNotifyAdsChangedEvent extends BaseEvent {
    private final Notice notice;

    public OnNotifyAdsChangedEvent(Notice notice) {
        this.notice = notice;
    }

    public Notice getNotice() {
        return notice;
    }
}
