package com.lorlanex.android.tiku.dataloader;

import android.content.Context;

import com.edu24.data.DataApiFactory;
import com.lorlanex.android.tiku.dataloader.base.IBaseLoadHandler;
import com.lorlanex.android.tiku.dataloader.base.LoadCallback;
import com.lorlanex.android.tiku.net.request.base.IEnvironment;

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
}
