package com.lorlanex.android.tiku.offlinecourse;

/**
 * One video of the play queue, in its three definitions.
 */
public class PlayItem {
    public String hdUrl;
    public String mdUrl;
    public String sdUrl;

    /** The best definition the item has; null when it has none. */
    public String getUrl() {
        return hdUrl != null && hdUrl.length() > 0 ? hdUrl : mdUrl != null && mdUrl.length() > 0 ? mdUrl : sdUrl;
    }
}
