package com.lorlanex.android.platform;

/**
 * An event of the account module, named by its type, e.g. "account_change_nickname_success".
 */
public class AppMessage {
    private final String type;

    public AppMessage(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
