package com.lorlanex.android.tiku.dataloader.base;

/**
 * Why a loader call gave no data: the server answered with nothing, with an error status, or could
 * not be reached at all.
 */
public enum DataFailType {
    DATA_EMPTY,
    DATA_FAIL,
    NET_ERROR
}
