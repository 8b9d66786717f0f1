package com.lorlanex.android.tiku.model;

/**
 * A lesson of a recorded course with its video in three definitions.
 */
public class DBLesson {
    private int lesson_id;
    private String title;
    private String hd_url;
    private String md_url;
    private String sd_url;

    public int getLesson_id() {
        return lesson_id;
    }

    public String getTitle() {
        return title;
    }

    public String getHd_url() {
        return hd_url;
    }

    public String getMd_url() {
        return md_url;
    }

    public String getSd_url() {
        return sd_url;
    }
}
