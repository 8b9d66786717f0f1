package com.edu24.data.server.entity;

import java.util.List;

/**
 * One exercise the user did: its title, right answers of the questions done, and when (ms).
 */
public class ExerciseRecord {
    public long id;
    public String title;
    public int rightCount;
    public int totalCount;
    public long time;

    /** A page of records and the number of records there are in all. */
    public static class Page {
        public int total;
        public List<ExerciseRecord> list;
    }
}
