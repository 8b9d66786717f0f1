package com.zaltenex.edu.module.broswer.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * Asks the user to confirm opening a link.
 */
public class ConfirmOpenUrlEvent extends BaseEvent {
    private final String url;

    public ConfirmOpenUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
