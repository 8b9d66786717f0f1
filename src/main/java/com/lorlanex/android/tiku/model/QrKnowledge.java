package com.lorlanex.android.tiku.model;

/**
 * A knowledge point that a printed QR code names.
 */
public class QrKnowledge {
    public long id;
    public String name;
}
