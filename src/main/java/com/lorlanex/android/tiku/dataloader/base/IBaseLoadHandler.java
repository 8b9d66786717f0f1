package com.lorlanex.android.tiku.dataloader.base;

/**
 * Receives the result of one loader call on the main thread: the data, or why there is none.
 */
public interface IBaseLoadHandler {
    void onDataBack(Object data);

    void onDataFail(DataFailType failType);
}
