package com.lorlanex.android.tiku.dataloader;

import android.content.Context;

import com.edu24.data.DataApiFactory;
import com.edu24.data.server.impl.ITikuApi;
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
}
