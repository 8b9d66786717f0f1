package com.lorlanex.android.tiku.base.model;

import com.android.tiku.teacher.R;

/**
 * The row a list shows in place of its items when it has none: an image and a hint.
 */
public class ItemNoDataAndExceptionModel extends BaseModel<Object> {
    public String noDataHint;
    public int noDataImgId;

    @Override
    public int type() {
        return R.layout.item_no_data_and_exception;
    }
}
