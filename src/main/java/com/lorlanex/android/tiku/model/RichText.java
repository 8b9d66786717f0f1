package com.lorlanex.android.tiku.model;

/**
 * A picture, sound or video of an analysis: its type (e.g. "m3u8", "mp3", "png"), name and address.
 */
public class RichText {
    public String type;
    public String name;
    public String url;
}
