package com.zaltenex.im.user;

/**
 * A chat user as listed in the room: name, online state and unread message count.
 */
public class User {
    private String name;
    private UserState state = UserState.ONLINE;
    private int unreadCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserState getState() {
        return state;
    }

    public void setState(UserState state) {
        this.state = state;
    }

    public boolean hasUnread() {
        return unreadCount > 0;
    }
}
