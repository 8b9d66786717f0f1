package com.edu24.data.server.wechatsale.entity;

import com.google.gson.Gson;

/**
 * A WeChat contact offered to students of an exam: a group (type 1), an official account
 * (type 2) or a course advisor (other types).
 */
public class WechatSaleBean {
    private int type;
    private String name;
    private String secondCategoryName;
    private boolean showInMine;

    public boolean isWechatGroup() {
        return type == 1;
    }

    public boolean isOfficiaAccount() {
        return type == 2;
    }

    public String getName() {
        return name;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public void setShowInMine(boolean showInMine) {
        this.showInMine = showInMine;
    }

    public String getJsonString() {
        return new Gson().toJson(this);
    }
}
