package com.edu24.data.server.impl;

import com.edu24.data.server.msgcenter.HQMessage;
import com.edu24.data.server.response.BaseRes;
import com.edu24.data.server.response.DataRes;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's message center API.
 */
public interface IMsgCenterApi {
    /** Up to count messages of the type, newest first, older than lastMsgId (0: from the newest). */
    @GET("msgcenter/list")
    Call<DataRes<List<HQMessage>>> getMsgList(@Query("uid") long userId,
            @Query("token") String authorization, @Query("type") int type,
            @Query("last_id") long lastMsgId, @Query("count") int count);

    /** Marks the messages of the comma-joined ids read. */
    @FormUrlEncoded
    @POST("msgcenter/read")
    Call<BaseRes> updateUserRead(@Field("token") String authorization, @Field("ids") String ids);

    /** The number of unread messages per type. */
    @GET("msgcenter/unread")
    Call<DataRes<Map<Integer, Integer>>> getUnreadCount(@Query("token") String authorization);

    @GET("msgcenter/detail")
    Call<DataRes<HQMessage>> getMsgDetail(@Query("token") String authorization, @Query("id") long id);
}
