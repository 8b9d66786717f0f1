package com.lorlanex.android.tiku.model;

/**
 * The ids of a box's questions of one kind (e.g. its wrong questions).
 */
public class TotalQuestionIds {
    public long[] question_ids;
}
