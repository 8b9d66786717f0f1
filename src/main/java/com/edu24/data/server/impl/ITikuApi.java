package com.edu24.data.server.impl;

import com.edu24.data.server.response.BaseRes;
import com.edu24.data.server.response.DataRes;
import com.edu24.data.server.wechatsale.response.BindWechatSaleRes;
import com.lorlanex.android.tiku.model.CourseComent;
import com.lorlanex.android.tiku.model.GoodsComment;
import com.lorlanex.android.tiku.model.HQCourse;
import com.lorlanex.android.tiku.model.LessonAllListRes;
import com.lorlanex.android.tiku.model.OnlineCoureList;
import com.lorlanex.android.tiku.model.QuestionComment;
import com.lorlanex.android.tiku.model.Recommend;
import com.lorlanex.android.tiku.model.RecommendActivityInfo;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.bean.Permission;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
import com.lorlanex.android.tiku.ui.material.data.UserPackRes;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The question-bank server's API.
 */
public interface ITikuApi {
    /** Every exam category of the app, all levels. */
    @GET("categories")
    Call<DataRes<List<Categories>>> getCategories(@Query("app_id") String appId);

    /** The question banks of an exam (second category). */
    @GET("question_boxes")
    Call<DataRes<List<QuestionBox>>> getQuestionBoxes(@Query("category_id") String categoryId);

    /** The user's access to each bank; params: token, box_ids ("5,9"). */
    @FormUrlEncoded
    @POST("user_permissions")
    Call<DataRes<List<Permission>>> getUserPermissions(@FieldMap Map<String, String> params);

    /** Binds the user to the WeChat sale contact of the exam for the module (a WechatSaleModule). */
    @FormUrlEncoded
    @POST("wechat_sale/bind")
    Call<BindWechatSaleRes> bindCourseAssist(@Field("token") String token, @Field("category_id") int categoryId,
                                             @Field("product_code") String productCode);

    /** The material packs the user has received. */
    @GET("material/user_packs")
    Call<UserPackRes> getUserPacks(@Query("token") String token);

    /** A user's feedback for the live-class service's log report (type 2: feedback). */
    @FormUrlEncoded
    @POST("feedback/report_log")
    Call<BaseRes> reportLog(@Field("app_id") String appId, @Field("channel") String channel, @Field("type") int type,
                            @Field("uid") long userId, @Field("name") String userName, @Field("content") String content);

    /** A wrong question reported; options are the checked error kinds, e.g. "[1, 3]". */
    @FormUrlEncoded
    @POST("question/bug")
    Call<DataRes<Object>> commitQuestionBug(@Field("question_id") String questionId, @Field("source") String source,
                                            @Field("source_id") String sourceId, @Field("options") String options,
                                            @Field("msg") String msg);

    /** The user's live courses, by exam and category. */
    @GET("course/online_list")
    Call<DataRes<List<OnlineCoureList>>> getOnlineCourses(@Query("token") String token);

    /** The user's recorded courses. */
    @GET("course/user_courses")
    Call<DataRes<List<HQCourse>>> getUserCourses(@Query("token") String token);

    /** The lessons of a recorded course and the one the user studied last. */
    @GET("course/lessons")
    Call<DataRes<LessonAllListRes.AllListData>> getLessonAllList(@Query("token") String token, @Query("course_id") int courseId);

    /** The user's bought goods, reviewed (1) or not yet (0), with the reviews. */
    @GET("goods_comment/list")
    Call<DataRes<List<GoodsComment>>> getGoodsComments(@Query("token") String token, @Query("commented") int commented);

    /** The user's review of a bought goods: star 1..5 and text. */
    @FormUrlEncoded
    @POST("goods_comment/commit")
    Call<DataRes<Object>> commitGoodsComment(@Field("goods_id") int goodsId, @Field("buy_order_id") long buyOrderId,
                                             @Field("star") int star, @Field("content") String content, @Field("token") String token);

    /** The user's comments on questions with the replies. */
    @GET("question_comment/my_list")
    Call<DataRes<List<QuestionComment>>> getMyQuestionComments(@Query("token") String token);

    /** A course on sale. */
    @GET("course/detail")
    Call<DataRes<Recommend>> getCourseDetail(@Query("course_id") String courseId);

    /** A page of the reviews of a goods group. */
    @GET("course/comments")
    Call<DataRes<CourseComent>> getCourseComments(@Query("group_id") int groupId, @Query("offset") int offset, @Query("limit") int limit);

    /** A sale activity: its banners and goods groups. */
    @GET("recommend/activity")
    Call<DataRes<RecommendActivityInfo>> getRecommendActivityInfo(@Query("activity_id") int activityId);
}
