package com.edu24.data.server.response;

/**
 * An answer that only says yes or no.
 */
public class BooleanRes extends BaseRes {
    public boolean data;
}
