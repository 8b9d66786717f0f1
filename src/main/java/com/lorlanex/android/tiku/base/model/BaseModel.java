package com.lorlanex.android.tiku.base.model;

import com.lorlanex.android.platform.model.Visitable;

/**
 * A list row that carries one data item; its type() is the row's layout.
 */
public abstract class BaseModel<T> implements Visitable {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
