package com.lorlanex.android.tiku.model;

/**
 * The saved state of a paper being done, to resume it in the mode it was done in.
 */
public class PaperExerciseRecord {
    public int exerciseMode;
}
