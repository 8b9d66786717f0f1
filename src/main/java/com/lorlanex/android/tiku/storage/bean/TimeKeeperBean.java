/*
 * Holds one lesson's study record, which TimeKeeperStorage turns to JSON with Gson and stores
 * under the user id and lesson_id. Every field is a primitive, so a field missing from the stored
 * JSON reads as 0.
 */
package com.lorlanex.android.tiku.storage.bean;

/**
 * The study record of one lesson: where it stopped, how long it was played, whether it was
 * finished.
 */
public class TimeKeeperBean {
    /**
     * Part of the storage key: saving after changing it writes a new entry and leaves the old one
     * under the old key.
     */
    private int lesson_id;
    private int course_id;
    private int completed;
    private long current_time;
    private long current_position;
    private long total_play_time;

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public long getCurrent_position() {
        return current_position;
    }

    public void setCurrent_position(long current_position) {
        this.current_position = current_position;
    }

    public long getTotal_play_time() {
        return total_play_time;
    }

    public void setTotal_play_time(long total_play_time) {
        this.total_play_time = total_play_time;
    }
}
