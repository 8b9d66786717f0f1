package com.lorlanex.android.platform.exception;

/**
 * A request the server answered with an error status; the message is the server's.
 */
public class HqException extends Exception {
    public HqException(String message) {
        super(message);
    }
}
