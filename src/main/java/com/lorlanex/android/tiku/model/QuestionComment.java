package com.lorlanex.android.tiku.model;

/**
 * The user's comment on a question, with the service's reply; the newest first.
 */
public class QuestionComment implements Comparable<QuestionComment> {
    public long id;
    public String content;
    public String reply_content;
    public int is_read;
    public long create_date;
    public Question obj_info;

    @Override
    public int compareTo(QuestionComment other) {
        return Long.compare(other.create_date, create_date);
    }
}
