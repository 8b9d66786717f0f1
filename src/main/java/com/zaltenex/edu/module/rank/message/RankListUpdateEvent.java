package com.zaltenex.edu.module.rank.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * The answer rank list has new data.
 */
public class RankListUpdateEvent extends BaseEvent {
    public RankListUpdateEvent() {
    }
}
