package com.zaltenex.edu.module.assistant.model;

import com.zaltenex.im.ServiceState;

/**
 * The chat assistant's state: how its sign-in to the chat service stands (null while unknown).
 */
public class AssistantState {
    private final ServiceState serviceState;

    public AssistantState(ServiceState serviceState) {
        this.serviceState = serviceState;
    }

    public ServiceState getServiceState() {
        return serviceState;
    }
}
