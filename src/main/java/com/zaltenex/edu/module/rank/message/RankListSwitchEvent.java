package com.zaltenex.edu.module.rank.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * Shows or hides the answer rank list.
 */
public class RankListSwitchEvent extends BaseEvent {
    private final boolean show;

    public RankListSwitchEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
