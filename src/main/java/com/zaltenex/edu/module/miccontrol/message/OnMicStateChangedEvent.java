/*
 * Wraps a mic-control state in a BaseEvent subclass; the private state field is set only by the
 * constructor.
 */
package com.zaltenex.edu.module.miccontrol.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.edu.component.mic.model.MicState;

/**
 * 连麦状态改变事件
 */
public class OnMicStateChangedEvent extends BaseEvent {
    private MicState state;

    public OnMicStateChangedEvent(MicState state) {
        this.state = state;
    }
}
