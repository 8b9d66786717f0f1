/*
 * Holds the signed-in account's id, name, nickname, face and passport behind getters; the class
 * declares no setters, so callers can only read them.
 */
package com.lorlanex.android.account.entity;

/**
 * The signed-in account as it is stored on the device.
 */
public class User {
    private long id;
    private String name;
    private String nickName;
    private String face;
    private String passport;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFace() {
        return face;
    }

    public String getPassport() {
        return passport;
    }
}
