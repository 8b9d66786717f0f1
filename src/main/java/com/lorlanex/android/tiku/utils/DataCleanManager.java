/*
 * Measures and empties the app's internal and external cache directories. Both operations walk the
 * tree recursively. The external directory may be null, and both paths treat that as empty.
 */
package com.lorlanex.android.tiku.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cached data: its size, and clearing it.
 */
public class DataCleanManager {
    /** Size of the cache directories, e.g. "12.5KB" or "3.2MB". */
    public static String getApplicationDataSize(Context context) {
        long bytes = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Below 1 MiB the size is shown in KB: 12800 bytes gives "12.5KB", while 2621440 bytes
        // gives "2.5MB".
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", bytes / (1024f * 1024f));
    }

    public static void cleanApplicationData(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** Deletes what the directory holds, keeping the directory itself. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // Children are emptied depth-first before each is deleted, because File.delete fails on a
        // directory that still holds entries.
        for (File child : children) {
            delete(child);
            child.delete();
        }
    }
}
