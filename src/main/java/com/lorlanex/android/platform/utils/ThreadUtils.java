package com.lorlanex.android.platform.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** The app's pool for work off the main thread. */
    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
