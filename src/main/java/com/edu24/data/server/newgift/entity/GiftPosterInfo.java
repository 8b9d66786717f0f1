package com.edu24.data.server.newgift.entity;

import java.util.List;

/**
 * The new-user gift poster of a goods: a custom background (url) or the standard layout's texts,
 * the price, the sharing user and the QR code's target.
 */
public class GiftPosterInfo {
    private String url;
    private String name;
    private String summary;
    private String secondCategoryName;
    private List<String> brightSpotList;
    private double goodsPrice;
    private String qrcodeUrl;
    private UserBean user;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public List<String> getBrightSpotList() {
        return brightSpotList;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String faceUrl;
        private String nickName;

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
