package com.edu24.data.server.msgcenter;

/**
 * A message of the message center. ctime is in seconds; bodyType 1 is a detail page, 2 and 3 a
 * link in body.
 */
public class HQMessage {
    public long id;
    public int type;
    public String title;
    public String summary;
    public String subTypeStr;
    public String cover;
    public boolean haveBody;
    public int bodyType;
    public String body;
    public long ctime;
    public int isRead;

    public boolean isReaded() {
        return isRead == 1;
    }

    public void setReaded() {
        isRead = 1;
    }
}
