package com.zaltenex.liveclass.model;

/**
 * The message pinned at the top of the chat, as the room sends it in JSON
 * ({"nickname": ..., "content": ...}).
 */
public class TopMsgBean {
    private String nickname;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
