package com.edu24.data.server.impl;

import com.lorlanex.android.tiku.model.QuestionComment;
import com.lorlanex.android.tiku.model.KnowledgePoint;
import com.lorlanex.android.tiku.model.QrKnowledge;
import com.lorlanex.android.tiku.model.QrKnowledgeVideo;
import com.lorlanex.android.tiku.model.Banner;
import com.lorlanex.android.tiku.model.Question;
import com.edu24.data.server.entity.ExerciseRecord;
import com.edu24.data.server.response.BaseRes;
import com.edu24.data.server.response.DataRes;
import com.edu24.data.server.wechatsale.response.BindWechatSaleRes;
import com.lorlanex.android.tiku.model.BrushRankList;
import com.lorlanex.android.tiku.model.PaperInfo;
import com.lorlanex.android.tiku.model.QrRecord;
import com.lorlanex.android.tiku.model.Question;
import com.lorlanex.android.tiku.model.TempErrorRecordTotal;
import com.lorlanex.android.tiku.model.TotalQuestionIds;
import com.lorlanex.android.tiku.model.wrapper.PaperContent;
import com.lorlanex.android.tiku.model.CourseComent;
import com.lorlanex.android.tiku.model.GoodsComment;
import com.lorlanex.android.tiku.model.HQCourse;
import com.lorlanex.android.tiku.model.LessonAllListRes;
import com.lorlanex.android.tiku.model.OnlineCoureList;
import com.lorlanex.android.tiku.model.QuestionComment;
import com.lorlanex.android.tiku.model.Recommend;
import com.lorlanex.android.tiku.model.RecommendActivityInfo;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.bean.Materiale;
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
import retrofit2.http.QueryMap;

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

    /** Questions by id, e.g. "9001,9002". */
    @GET("questions")
    Call<DataRes<List<Question>>> getQuestions(@Query("ids") String ids);

    /**
     * Up to num questions of a question box, the box's order or (random 1) at random; params:
     * token, box_id, num, and what narrows them: tech_id (materials, "801,802"), chapter_id,
     * obj_type (0 chapter, 1 section, 2 knowledge point) with obj_id, qtype (-1: any), wrong (1:
     * the user's wrong questions), random.
     */
    @GET("box_questions")
    Call<DataRes<List<Question>>> getBoxQuestions(@QueryMap Map<String, String> params);

    @GET("question/knowledges")
    Call<DataRes<List<KnowledgePoint>>> getKnowledges(@Query("question_id") long questionId);

    /** The comments on a question, with whether the user liked each. */
    @GET("question/comments")
    Call<DataRes<List<QuestionComment>>> getQuestionComments(@Query("token") String token, @Query("question_id") long questionId);

    @FormUrlEncoded
    @POST("question/comment/like")
    Call<DataRes<Object>> likeQuestionComment(@Field("token") String token, @Field("comment_id") long commentId);

    /** The questions of a paper, in its order; a locked paper's only for a user who bought it. */
    @GET("paper/questions")
    Call<DataRes<List<Question>>> getPaperQuestions(@Query("token") String token, @Query("paper_id") long paperId);

    @GET("qr/knowledge")
    Call<DataRes<QrKnowledge>> getQrKnowledge(@Query("id") String knowledgeId);

    @GET("qr/knowledge_videos")
    Call<DataRes<List<QrKnowledgeVideo>>> getQrKnowledgeVideos(@Query("id") String knowledgeId);

    @GET("banners")
    Call<DataRes<List<Banner>>> getBanners(@Query("platform") String platform, @Query("category_id") String categoryId,
                                           @Query("position") String position);
    /** A page (from 1) of the user's records of the type in the bank; objType null: any. */
    @GET("exercise/records")
    Call<DataRes<ExerciseRecord.Page>> getExerciseRecords(@Query("token") String token, @Query("box_id") long boxId,
                                                         @Query("category_id") long categoryId, @Query("type") int type,
                                                         @Query("obj_type") Integer objType, @Query("source") int source,
                                                         @Query("page") int page, @Query("page_size") int pageSize);

    @FormUrlEncoded
    @POST("collect/add")
    Call<DataRes<Object>> collectQuestion(@Field("token") String token, @Field("box_id") long boxId,
                                          @Field("question_id") long questionId);

    @FormUrlEncoded
    @POST("collect/remove")
    Call<DataRes<Object>> uncollectQuestion(@Field("token") String token, @Field("box_id") long boxId,
                                            @Field("question_id") long questionId);
    /** Per box of box_ids ("5,9"), the count of the user's collected questions; boxes without any are left out. */
    @GET("collect/totals")
    Call<DataRes<List<TempErrorRecordTotal>>> getCollectTotals(@Query("token") String token, @Query("box_ids") String boxIds);

    /** A page (start, num) of the user's collected questions of a box. */
    @GET("collect/questions")
    Call<DataRes<List<Question>>> getCollectQuestions(@Query("token") String token, @Query("box_id") String boxId,
                                                      @Query("start") String start, @Query("num") String num);

    /** Per box of box_ids, the count of the user's wrong questions; boxes without any are left out. */
    @GET("error_record/totals")
    Call<DataRes<List<TempErrorRecordTotal>>> getErrorRecordTotals(@Query("token") String token, @Query("box_ids") String boxIds);

    /** The ids of the user's wrong questions of a box; type 0 takes the first num of them. */
    @GET("error_record/question_ids")
    Call<DataRes<TotalQuestionIds>> getErrorQuestionIds(@Query("token") String token, @Query("box_id") String boxId,
                                                        @Query("type") String type, @Query("num") String numOrRate);

    /** The materials (chapters) of a subject. */
    @GET("materiales")
    Call<DataRes<List<Materiale>>> getMateriales(@Query("category_id") String categoryId);

    /** A paper's info and question groups. */
    @GET("paper/content")
    Call<DataRes<PaperContent>> getPaperContent(@Query("token") String token, @Query("paper_id") String paperId,
                                                @Query("box_id") String boxId);

    /** The papers of a box of one type (1 mock, 2 past papers), locked unless the user bought the box. */
    @GET("paper/list")
    Call<DataRes<List<PaperInfo>>> getPaperList(@Query("token") String token, @Query("box_id") String boxId,
                                                @Query("type") int type);

    /** The user's scan records, newest first. */
    @GET("qr/records")
    Call<DataRes<List<QrRecord>>> getQrRecords(@Query("token") String token);

    /** The question-brushing ranking of a box of a subject, with the user's own place. */
    @GET("brush_rank")
    Call<DataRes<BrushRankList>> getBrushRank(@Query("token") String token, @Query("box_id") long boxId,
                                              @Query("category_id") long categoryId);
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

    /** The user's papers: the free ones and those of the boxes the user bought. */
    @GET("paper/user_papers")
    Call<DataRes<List<PaperInfo>>> getUserPapers(@Query("token") String token);
}
