package com.zaltenex.im;

/**
 * State of the sign-in to the chat service.
 */
public enum ServiceState {
    LOADING,
    FAIL,
    SUCCESS
}
