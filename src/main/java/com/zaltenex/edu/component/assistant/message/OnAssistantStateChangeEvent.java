/*
 * Immutable bus event wrapping the assistant's new state. The state is fixed at construction and
 * returned unchanged by getState.
 */
package com.zaltenex.edu.component.assistant.message;

import com.zaltenex.edu.base.event.BaseEvent;
import com.zaltenex.edu.module.assistant.model.AssistantState;

/**
 * The chat assistant's state changed.
 */
public class OnAssistantStateChangeEvent extends BaseEvent {
    private final AssistantState state;

    public OnAssistantStateChangeEvent(AssistantState state) {
        this.state = state;
    }

    public AssistantState getState() {
        return state;
    }
}
