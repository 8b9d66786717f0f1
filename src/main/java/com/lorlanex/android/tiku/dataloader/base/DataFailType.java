package com.lorlanex.android.tiku.dataloader.base;

/**
 * Why a loader call gave no data: the server answered with nothing, with an error status, or could
 * not be reached at all.
 */
public enum DataFailType {
    DATA_EMPTY("暂无数据"),
    DATA_FAIL("数据加载失败"),
    NET_ERROR("网络不可用");

    private final String message;

    DataFailType(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
