package com.zaltenex.edu.module.discuss.model;

import com.zaltenex.im.message.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's chat messages in order of arrival. With the teacher-only filter on, only the
 * teacher's messages and the user's own are shown.
 */
public class DiscussMessageList {
    private final long myUid;
    private final List<Message> messages = new ArrayList<>();
    private boolean onlyTeacher = false;

    public DiscussMessageList(long myUid) {
        this.myUid = myUid;
    }

    /**
     * Keeps the messages and returns those of them the filter shows.
     */
    public List<Message> addMessages(List<Message> newMessages) {
        messages.addAll(newMessages);
        return filter(newMessages);
    }

    /**
     * The shown messages.
     */
    public List<Message> getMessages() {
        return filter(messages);
    }

    /**
     * Takes over the message's status. True if the message is kept and shown.
     */
    public boolean updateStatus(Message message) {
        Message kept = find(message.getId());
        if (kept == null) {
            return false;
        }
        kept.setStatus(message.getStatus());
        return isShown(kept);
    }

    /**
     * Marks the message recalled. True if the message is kept and shown.
     */
    public boolean updateRecall(Message message) {
        Message kept = find(message.getId());
        if (kept == null) {
            return false;
        }
        kept.setRecalled(true);
        return isShown(kept);
    }

    /**
     * True if the filter changed.
     */
    public boolean setOnlyTeacher(boolean onlyTeacher) {
        if (this.onlyTeacher == onlyTeacher) {
            return false;
        }
        this.onlyTeacher = onlyTeacher;
        return true;
    }

    public boolean isOnlyTeacher() {
        return onlyTeacher;
    }

    private boolean isShown(Message message) {
        return !onlyTeacher || message.isFromTeacher() || message.getSenderUid() == myUid;
    }

    private List<Message> filter(List<Message> list) {
        List<Message> shown = new ArrayList<>();
        for (Message message : list) {
            if (isShown(message)) {
                shown.add(message);
            }
        }
        return shown;
    }

    private Message find(String id) {
        for (Message message : messages) {
            if (message.getId().equals(id)) {
                return message;
            }
        }
        return null;
    }
}
