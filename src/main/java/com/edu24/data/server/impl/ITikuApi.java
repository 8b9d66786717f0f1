package com.edu24.data.server.impl;

import com.edu24.data.server.response.DataRes;
import com.lorlanex.android.tiku.storage.bean.Categories;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The question-bank server's API.
 */
public interface ITikuApi {
    /** Every exam category of the app, all levels. */
    @GET("categories")
    Call<DataRes<List<Categories>>> getCategories(@Query("app_id") String appId);
}
