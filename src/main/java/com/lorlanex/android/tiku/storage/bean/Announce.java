/*
 * Carries one announcement between code and the ANNOUNCE table that AnnounceDao maps it to. Each
 * field is a column, and all are wrapper types, so a NULL column reads back as null.
 */
package com.lorlanex.android.tiku.storage.bean;

/**
 * An announcement pushed to a user, kept with its read flag.
 */
public class Announce {
    /**
     * Nullable primary key: when an Announce is inserted without it, AnnounceDao sets its row id
     * here after the insert.
     */
    private Long id;
    private Long user_id;
    private String title;
    private String content;
    private Long push_time;
    /**
     * Stored as 1 or 0; null stays NULL.
     */
    private Boolean is_read;

    /**
     * Used by AnnounceDao.readEntity, which then fills each field by its setter.
     */
    public Announce() {
    }

    public Announce(Long id, Long user_id, String title, String content, Long push_time, Boolean is_read) {
        this.id = id;
        this.user_id = user_id;
        this.title = title;
        this.content = content;
        this.push_time = push_time;
        this.is_read = is_read;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getPush_time() {
        return push_time;
    }

    public void setPush_time(Long push_time) {
        this.push_time = push_time;
    }

    public Boolean getIs_read() {
        return is_read;
    }

    public void setIs_read(Boolean is_read) {
        this.is_read = is_read;
    }
}
