package com.lorlanex.android.tiku.dataloader;

import android.content.Context;

import com.edu24.data.DataApiFactory;
import com.edu24.data.server.impl.ITikuApi;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;
import com.lorlanex.android.tiku.utils.UserHelper;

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
        ITikuApi api = DataApiFactory.getInstance().getTikuApi(context);
        String token = UserHelper.getUserPassport(context);
        LoadCallback.enqueue(collect ? api.collectQuestion(token, boxId, questionId) : api.uncollectQuestion(token, boxId, questionId),
                environment, handler);
    }
}
