package com.edu24.data.server.entity;

/**
 * A goods group (a course on sale) as listed on a card.
 */
public class GoodsGroupListBean {
    public int id;
    public String name;
    /** The exam category the goods belong to. */
    public int secondCategory;
    /** Filled on the device from the stored categories. */
    public String secondCategoryName;
    /** The lowest price, in yuan. */
    public double minPrice;
    /** The end (ms) of a time-limited discount; 0 when the goods have none. */
    public long discountEndTime;

    public boolean isDiscountedLimit() {
        return discountEndTime > System.currentTimeMillis();
    }
}
