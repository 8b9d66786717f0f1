package com.lorlanex.android.tiku.model;

/**
 * A question the user looked up by scanning its code: the question, its text and when.
 */
public class QrRecord {
    public long question_id;
    public String content;
    public long create_time;
}
