/*
 * Read-only holder with getters only and no constructor arguments, so its fields are set by
 * whatever creates it. Apart from the getters, the only logic is isDiscountedLimit, which combines
 * the limit flag with the activity's end time.
 */
package com.lorlanex.android.tiku.data.home.entity;

import java.util.List;

/**
 * A goods group on an activity's list: prices (sale and original, lowest and highest), sell
 * points, the limited-time discount's end, and the places (limit 0: unlimited).
 */
public class GoodsGroupRecommendBean {
    private int goodsGroupId;
    private String name;
    private String activityTag;
    private double price;
    private double minSalePrice;
    private double maxSalePrice;
    private double minPrice;
    private double maxPrice;
    /**
     * Flag tested against 1 by isDiscountedLimit; it is separate from limit, the count of places.
     */
    private int isLimit;
    /**
     * Compared with System.currentTimeMillis(), so it must hold epoch milliseconds.
     */
    private long activityEndTime;
    private int limit;
    private int buyerCount;
    private int boughtCount;
    /**
     * Each entry carries only a description string.
     */
    private List<TikuRecommendGroupSellPointListBean> tikuRecommendGroupSellPointList;

    public static class TikuRecommendGroupSellPointListBean {
        private String sellPointDescription;

        public String getSellPointDescription() {
            return sellPointDescription;
        }
    }

    /**
     * Returns true only when isLimit is 1 and the end time is still in the future. Example: with
     * isLimit 1 and an end 60000 ms ahead, it is true now and false a minute later, without any
     * new data. It relies on the device clock.
     */
    public boolean isDiscountedLimit() {
        return isLimit == 1 && activityEndTime > System.currentTimeMillis();
    }

    public int getGoodsGroupId() {
        return goodsGroupId;
    }

    public String getName() {
        return name;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public double getPrice() {
        return price;
    }

    public double getMinSalePrice() {
        return minSalePrice;
    }

    public double getMaxSalePrice() {
        return maxSalePrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public int getLimit() {
        return limit;
    }

    public int getBuyerCount() {
        return buyerCount;
    }

    public int getBoughtCount() {
        return boughtCount;
    }

    public List<TikuRecommendGroupSellPointListBean> getTikuRecommendGroupSellPointList() {
        return tikuRecommendGroupSellPointList;
    }
}
