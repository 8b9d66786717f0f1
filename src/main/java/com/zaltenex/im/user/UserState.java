/*
 * Online or offline state of a listed chat user; User starts as ONLINE.
 */
package com.zaltenex.im.user;

public enum UserState {
    ONLINE,
    OFFLINE
}
