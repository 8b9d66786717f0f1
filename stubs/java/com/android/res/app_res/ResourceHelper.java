// Stand-in for the app's resource module (not published): see README, "Stand-ins".
package com.android.res.app_res;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the app's resource module (not published): its files ship in the app's assets
 * under RES_DIR.
 */
public class ResourceHelper {
    public static String RES_DIR = "app_res";
    public static String EXCELLENT_COURSE_FILE = "excellent_course.json";

    public static InputStream openAsset(Context context, String path) throws IOException {
        return context.getAssets().open(path);
    }
}
