package com.lorlanex.android.tiku.model;

/**
 * An unfinished random exercise of a box, saved by the exercise screen so it can be resumed.
 */
public class HomeworkRecord {
    public long[] questionIds;
}
