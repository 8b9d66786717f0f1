package com.lorlanex.android.tiku.dataloader;

import android.content.Context;

import com.edu24.data.DataApiFactory;
import com.lorlanex.android.tiku.dataconverter.CategoriesDataConverter;
import com.lorlanex.android.tiku.dataloader.base.DataFailType;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.storage.PermissionStorage;
import com.lorlanex.android.tiku.storage.bean.Permission;

import java.util.List;
import java.util.Map;

/**
 * Loads exams, courses and question boxes from the server.
 */
public class CourseDataLoader {
    private static final CourseDataLoader INSTANCE = new CourseDataLoader();

    public static CourseDataLoader getInstance() {
        return INSTANCE;
    }

    /** All exam categories of the app (List of Categories). */
    public void getCategories(Context context, IEnvironment environment, IBaseLoadHandler handler, String appId) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getCategories(appId), environment, handler);
    }

    /** The question banks of an exam (List of QuestionBox). */
    public void getQuestionBoxes(Context context, IEnvironment environment, IBaseLoadHandler handler, String courseId) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getQuestionBoxes(courseId), environment, handler);
    }

    /** The user's access to banks (List of Permission); params hold token and box_ids. */
    public void getUserPermissions(Context context, IEnvironment environment, final IBaseLoadHandler handler, Map<String, String> params) {
        LoadCallback.enqueue(DataApiFactory.getInstance().getTikuApi(context).getUserPermissions(params), environment, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                PermissionStorage.getInstance().putAll((List<Permission>) data);
                handler.onDataBack(data);
            }

            @Override
            public void onDataFail(DataFailType failType) {
                handler.onDataFail(failType);
            }
        });
    }

    /** The courses of the app (List of Course, each with its exams), from the categories. */
    public void loadCourses(Context context, IEnvironment environment, final IBaseLoadHandler handler, String appId) {
        getCategories(context, environment, new IBaseLoadHandler() {
            @Override
            public void onDataBack(Object data) {
                handler.onDataBack(CategoriesDataConverter.toCourses((List) data));
            }

            @Override
            public void onDataFail(DataFailType failType) {
                handler.onDataFail(failType);
            }
        }, appId);
    }

    /** The question banks of an exam (List of QuestionBox). */
    public void loadQuestionBoxes(Context context, IEnvironment environment, IBaseLoadHandler handler, String courseId) {
        getQuestionBoxes(context, environment, handler, courseId);
    }
}
