package com.lorlanex.android.tiku.model;

import java.util.List;

/**
 * A page of the reviews of a goods group, with the total.
 */
public class CourseComent {
    public int total;
    public List<GoodsEvalsBean> goodsEvals;

    public static class GoodsEvalsBean {
        public String uName;
        public String evaluation;
        public long updateDate;
        public int star;
        public String commentReply;
        public String commentPic1;
        public String commentPic2;
        public String commentPic3;
    }
}
