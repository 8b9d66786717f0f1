/*
 * A mutable chat message: id, sender, teacher flag and content are fixed at construction, while
 * delivery status and the recalled flag are the only fields that change afterwards, through their
 * setters.
 */
package com.zaltenex.im.message;

/**
 * One chat message of the room. Its id stays the same while its status changes or it is
 * recalled.
 */
public class Message {

    public enum Status {
        Sending,
        Sent,
        Failed
    }

    private final String id;
    private final long senderUid;
    private final String senderName;
    private final boolean fromTeacher;
    private final String content;
    /**
     * A new message counts as Sent until setStatus changes it, so one still in flight has to be
     * marked Sending after it is built.
     */
    private Status status = Status.Sent;
    /**
     * Recalling leaves content untouched; only this flag records the recall.
     */
    private boolean recalled;

    public Message(String id, long senderUid, String senderName, boolean fromTeacher, String content) {
        this.id = id;
        this.senderUid = senderUid;
        this.senderName = senderName;
        this.fromTeacher = fromTeacher;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public long getSenderUid() {
        return senderUid;
    }

    public String getSenderName() {
        return senderName;
    }

    public boolean isFromTeacher() {
        return fromTeacher;
    }

    public String getContent() {
        return content;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isRecalled() {
        return recalled;
    }

    public void setRecalled(boolean recalled) {
        this.recalled = recalled;
    }
}
