package com.lorlanex.android.tiku.storage.bean;

/**
 * One pick of an exam in the exam picker, kept to list the recent picks first.
 */
public class SelectExamRecord {
    private Long categoryId;
    private Long createTime;

    public SelectExamRecord() {
    }

    public SelectExamRecord(Long categoryId, Long createTime) {
        this.categoryId = categoryId;
        this.createTime = createTime;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
