package com.lorlanex.android.tiku.model;

/**
 * A recorded course the user holds.
 */
public class HQCourse {
    public int course_id;
    public String name;
    public int category_id;
    public long start_time;
    public long end_time;
}
