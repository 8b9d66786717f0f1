package com.edu24.data.server.response;

/**
 * An answer that carries data of one type.
 */
public class DataRes<T> extends BaseRes {
    public T data;
}
