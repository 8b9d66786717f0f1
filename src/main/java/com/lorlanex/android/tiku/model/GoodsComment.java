package com.lorlanex.android.tiku.model;

import java.io.Serializable;

/**
 * A bought goods and the user's review of it (star 0: not reviewed yet), with the service's reply.
 */
public class GoodsComment implements Serializable {
    public int goodsId;
    public long buyOrderId;
    public String goodsName;
    public int star;
    public String evaluation;
    public long createDate;
    public String commentReply;
    public long commentReplyDate;
    public int isRead;
}
