package com.edu24.data.server.impl;

import com.edu24.data.server.response.BooleanRes;
import com.edu24.data.server.response.DataRes;
import com.lorlanex.android.tiku.data.mockexam.bean.MockRankingListBean;
import com.lorlanex.android.tiku.data.mockexam.bean.MockReportBean;
import com.lorlanex.android.tiku.data.mockexam.bean.MockSubjectListDataBean;
import com.lorlanex.android.tiku.data.mockexam.response.MockRankingListDetailRes;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The server's mock-exam API: the user's mocks, reports, rankings and forecast scores.
 */
public interface IJApi {
    /** A page of the mock exams the user applied for: limit items from the offset-th. */
    @GET("mock/my_list")
    Observable<DataRes<List<MockSubjectListDataBean>>> getMyMockList(@Query("uid") long userId,
            @Query("offset") int offset, @Query("limit") int limit);

    /** The user's report of the mock exam taken under the apply id. */
    @GET("mock/report")
    Observable<DataRes<MockReportBean>> getMockReport(@Query("authorization") String authorization,
            @Query("category_id") int categoryId, @Query("mock_id") long mockId, @Query("apply_id") long applyId);

    /** The first places of a mock exam's leaderboard. */
    @GET("mock/ranking_list")
    Observable<DataRes<List<MockRankingListBean>>> getMockRankingList(@Query("mock_id") long mockId,
            @Query("limit") int limit);

    /** Every taker of a mock exam with time, score and place, best first. */
    @GET("mock/ranking_detail")
    Observable<MockRankingListDetailRes> getMockRankingListDetail(@Query("mock_id") long mockId);

    /** Stores a student's score as the forecast score of the exam; bizid is the answer it came from. */
    @FormUrlEncoded
    @POST("forecast/save")
    Observable<BooleanRes> saveForecastScore(@Field("passport") String passport, @Field("category_id") int categoryId,
            @Field("student_id") long studentId, @Field("score") double score, @Field("bizid") long bizid);
}
