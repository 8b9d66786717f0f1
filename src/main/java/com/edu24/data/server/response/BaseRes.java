package com.edu24.data.server.response;

/**
 * The envelope of every server answer: a status whose code 0 means success, and its message.
 */
public class BaseRes {
    public Status status;

    public static class Status {
        public int code;
        public String msg;
    }

    public boolean isSuccessful() {
        return status != null && status.code == 0;
    }

    public String getMessage() {
        return status == null ? null : status.msg;
    }
}
