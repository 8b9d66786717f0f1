package com.lorlanex.android.tiku.dataloader;

import android.content.Context;

import com.edu24.data.DataApiFactory;
import com.edu24.data.server.impl.ITikuApi;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.utils.UserHelper;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.model.LessonAllListRes;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;

import java.util.List;

/**
 * Loads and sends the user's data: collections, error records, papers, courses, comments.
 */
public class CommonDataLoader {
    private static final CommonDataLoader INSTANCE = new CommonDataLoader();

    public static CommonDataLoader getInstance() {
        return INSTANCE;
    }

    /** The banners of an exam (category) at a place in the app (position), for a platform. */
    public void loadBanners(Context context, IEnvironment environment, String platform, String categoryId,
                            String position, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getBanners(platform, categoryId, position),
                environment, handler);
    }

    /** Puts the question into the user's collection of the box, or (collect false) takes it out. */
    public void collectQuestion(Context context, IEnvironment environment, IBaseLoadHandler handler, long boxId,
                                long questionId, boolean collect) {
        ITikuApi api = api(context);
        String token = UserHelper.getUserPassport(context);
        LoadCallback.enqueue(collect ? api.collectQuestion(token, boxId, questionId) : api.uncollectQuestion(token, boxId, questionId),
                environment, handler);
    }

    /** Collected-question totals (List of TempErrorRecordTotal) of the boxes ("5,9"). */
    public void getCollectTotals(Context context, IEnvironment environment, String boxIds, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getCollectTotals(UserHelper.getUserPassport(context), boxIds), environment, handler);
    }

    /** A page of a box's collected questions (List of Question). */
    public void getCollectQuestions(Context context, IEnvironment environment, String boxId, String start, String num,
                                    IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getCollectQuestions(UserHelper.getUserPassport(context), boxId, start, num), environment, handler);
    }

    /** Wrong-question totals (List of TempErrorRecordTotal) of the boxes ("5,9"). */
    public void loadErrorRecordTotals(Context context, IEnvironment environment, String boxIds, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getErrorRecordTotals(UserHelper.getUserPassport(context), boxIds), environment, handler);
    }

    /** A subject's materials (List of Materiale). */
    public void loadMateriales(Context context, IEnvironment environment, String categoryId, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getMateriales(categoryId), environment,
                handler);
    }

    /** A box's wrong-question ids (TotalQuestionIds). */
    public void loadQuestionIds(Context context, IEnvironment environment, String boxId, String type, String numOrRate,
                                IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getErrorQuestionIds(UserHelper.getUserPassport(context), boxId, type, numOrRate), environment, handler);
    }

    /** A paper's content (PaperContent). */
    public void getPaperContent(String paperId, String boxId, Context context, IEnvironment environment,
                                IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getPaperContent(UserHelper.getUserPassport(context), paperId, boxId), environment, handler);
    }

    /** The papers of a box of a type (List of PaperInfo): 1 mock, 2 past papers. */
    public void getPaperList(Context context, IEnvironment environment, String boxId, int type, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getPaperList(UserHelper.getUserPassport(context), boxId, type), environment, handler);
    }

    /** The user's scan records (List of QrRecord). */
    public void getQrRecords(Context context, IEnvironment environment, IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getQrRecords(UserHelper.getUserPassport(context)), environment, handler);
    }

    /** The question-brushing ranking of a box (BrushRankList). */
    public void getBrushRank(Context context, IEnvironment environment, long boxId, long categoryId,
                             IBaseLoadHandler handler) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context)
                .getBrushRank(UserHelper.getUserPassport(context), boxId, categoryId), environment, handler);
    }

    private static ITikuApi api(Context context) {
        return DataApiFactory.getInstance().getTikuApi(context);
    }

    /** Hands an empty list on as DATA_EMPTY. */
    private static IBaseLoadHandler listOf(final IBaseLoadHandler handler) {
        return new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                if (data == null || ((List<?>) data).isEmpty()) {
                    handler.onDataFail(DataFailType.DATA_EMPTY);
                } else {
                    handler.onDataBack(data);
                }
            }

            @Override
            public void onDataFail(DataFailType type) {
                handler.onDataFail(type);
            }
        };
    }

    /** The user's live courses (List of OnlineCoureList). */
    public void loadOnlineCourses(Context context, IEnvironment env, IBaseLoadHandler handler, String passport) {
        LoadCallback.enqueue(api(context).getOnlineCourses(passport), env, listOf(handler));
    }

    /** The user's recorded courses (List of HQCourse). */
    public void loadUserCourses(Context context, IEnvironment env, IBaseLoadHandler handler, String passport) {
        LoadCallback.enqueue(api(context).getUserCourses(passport), env, listOf(handler));
    }

    /** The lessons of a recorded course (LessonAllListRes.AllListData); DATA_EMPTY without any. */
    public void loadLessonAllList(Context context, IEnvironment env, final IBaseLoadHandler handler, String passport, int courseId) {
        LoadCallback.enqueue(api(context).getLessonAllList(passport, courseId), env, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                LessonAllListRes res = new LessonAllListRes();
                res.data = (LessonAllListRes.AllListData) data;
                if (res.hasNewLesson() || res.hasOldLesson()) {
                    handler.onDataBack(data);
                } else {
                    handler.onDataFail(DataFailType.DATA_EMPTY);
                }
            }

            @Override
            public void onDataFail(DataFailType type) {
                handler.onDataFail(type);
            }
        });
    }

    /** The user's bought goods (List of GoodsComment), reviewed or not yet. */
    public void loadGoodsComments(Context context, IEnvironment env, IBaseLoadHandler handler, boolean commented, String passport) {
        LoadCallback.enqueue(api(context).getGoodsComments(passport, commented ? 1 : 0), env, listOf(handler));
    }

    /** Sends the user's review of a bought goods. */
    public void commitGoodsComment(Context context, IEnvironment env, IBaseLoadHandler handler, int goodsId, long buyOrderId,
                                   int star, String content, String passport) {
        LoadCallback.enqueue(api(context).commitGoodsComment(goodsId, buyOrderId, star, content, passport), env, handler);
    }

    /** The user's comments on questions (List of QuestionComment). */
    public void loadMyQuestionComments(Context context, IEnvironment env, IBaseLoadHandler handler, String passport) {
        LoadCallback.enqueue(api(context).getMyQuestionComments(passport), env, listOf(handler));
    }

    /** A course on sale (Recommend). */
    public void loadCourseDetail(Context context, IEnvironment env, IBaseLoadHandler handler, String courseId) {
        LoadCallback.enqueue(api(context).getCourseDetail(courseId), env, handler);
    }

    /** A page of the reviews of a goods group (CourseComent). */
    public void loadCourseComments(Context context, IEnvironment env, IBaseLoadHandler handler, int groupId, int offset, int limit) {
        LoadCallback.enqueue(api(context).getCourseComments(groupId, offset, limit), env, handler);
    }

    /** A sale activity (RecommendActivityInfo). */
    public void loadRecommendActivityInfo(Context context, IEnvironment env, int activityId, IBaseLoadHandler handler) {
        LoadCallback.enqueue(api(context).getRecommendActivityInfo(activityId), env, handler);
    }

    /** The papers the user has (List of PaperInfo): free ones and those of the boxes bought. */
    public void loadPapers(Context context, IEnvironment environment, IBaseLoadHandler handler, String passport) {
        LoadCallback.enqueue(api(context).getUserPapers(passport), environment, handler);
    }
}
