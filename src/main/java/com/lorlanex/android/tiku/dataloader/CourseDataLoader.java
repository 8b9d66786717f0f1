package com.lorlanex.android.tiku.dataloader;

import android.content.Context;

import com.edu24.data.DataApiFactory;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;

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
        DataApiFactory.getInstance().getTikuApi(context).getCategories(appId)
                .enqueue(new LoadCallback<>(environment, handler));
    }
}
