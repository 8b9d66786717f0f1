package com.lorlanex.android.tiku.model;

/**
 * A user's comment on a question, with the reply it got; newer comments sort first.
 */
public class QuestionComment implements Comparable<QuestionComment> {
    public long id;
    public long uid;
    public String name;
    public String faceUrl;
    public String content;
    public String reply_content;
    public long create_date;
    public int thumb_up_num;
    public int is_like;
    public int is_read;
    /** The question commented on. */
    public Question obj_info;

    public boolean isLike() {
        return is_like == 1;
    }

    @Override
    public int compareTo(QuestionComment other) {
        return Long.compare(other.create_date, create_date);
    }
}
