package com.zaltenex.edu.component.message.message;

import com.zaltenex.edu.base.event.BaseEvent;

/**
 * Asks for a new sign-in to the chat service.
 */
public class ReLoginIMEvent extends BaseEvent {
    public ReLoginIMEvent() {
    }
}
