package com.zaltenex.liveclass;

/**
 * A notice of the room: an announcement or an ad. url is the page it opens (may be empty); extra
 * is passed on to that page; time is in milliseconds.
 */
public class Notice {
    public String content;
    public String url;
    public String extra;
    public long time;
}
