package com.zaltenex.edu.module.answercard.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * How many have answered the question so far.
 */
public class OnSelectAnswerCountEvent extends BaseEvent {
    public final int count;

    public OnSelectAnswerCountEvent(int count) {
        this.count = count;
    }
}
