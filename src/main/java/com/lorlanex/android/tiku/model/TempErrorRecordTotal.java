package com.lorlanex.android.tiku.model;

/**
 * A box's count of collected or wrong questions, as the server answers it.
 */
public class TempErrorRecordTotal {
    public String box_id;
    public int total;
}
