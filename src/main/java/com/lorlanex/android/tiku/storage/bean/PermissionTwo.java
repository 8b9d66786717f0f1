package com.lorlanex.android.tiku.storage.bean;

/**
 * Whether one locked part of a question bank (lock_type 1: video analysis) is open to the user.
 */
public class PermissionTwo {
    private Integer lock_type;
    private Boolean permission;

    public Integer getLock_type() {
        return lock_type;
    }

    public Boolean getPermission() {
        return permission;
    }
}
