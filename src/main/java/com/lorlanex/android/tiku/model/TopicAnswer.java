package com.lorlanex.android.tiku.model;

import java.util.List;

/**
 * A user's answer to a topic: the options picked ("A", "C") or the blanks' texts, or answer_str
 * for a written answer. is_right: -1 not done, 0 wrong, 1 partly right (some right options
 * picked, none wrong), 2 right.
 */
public class TopicAnswer {
    public long id;
    public int is_right;
    public List<String> answer;
    public String answer_str;
    public transient ContentProxy mContentProxy;
}
