package com.lorlanex.android.tiku.model;

/**
 * How all users answered a topic: how often, and the share right, e.g. "62%".
 */
public class UserQuestionAnswerStatistics {
    public int answer_amount;
    public String right_answer_percent;
}
