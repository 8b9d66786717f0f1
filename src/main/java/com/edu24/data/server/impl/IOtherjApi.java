package com.edu24.data.server.impl;

import com.edu24.data.server.coupon.CouponDetailRes;
import com.edu24.data.server.response.GoodsGroupRes;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The server's coupon API.
 */
public interface IOtherjApi {
    /** A coupon, with the signed-in user's state of it. */
    @GET("coupon/detail_v2")
    Observable<CouponDetailRes> getCouponDetailV2(@Query("token") String token,
            @Query("coupon_id") long couponId);

    /** The coupon of one of the user's coupon instances. */
    @GET("coupon/detail")
    Observable<CouponDetailRes> getCouponDetail(@Query("token") String token,
            @Query("coupon_inst_id") long couponInstId);

    /** A page of the goods a coupon applies to: the page of limit items that holds the offset-th. */
    @GET("coupon/goods_group_list")
    Observable<GoodsGroupRes> getGoodsGroupListByCouponId(@Query("token") String token,
            @Query("coupon_id") long couponId, @Query("offset") int offset,
            @Query("limit") int limit);

    @GET("coupon/goods_group_list")
    Call<GoodsGroupRes> getGoodsGroupListByCouponIdSync(@Query("token") String token,
            @Query("coupon_id") long couponId, @Query("offset") int offset,
            @Query("limit") int limit);
}
