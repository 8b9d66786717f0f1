package com.lorlanex.android.tiku.dataloader;

/**
 * Loads and sends the user's data: collections, error records, papers, courses, comments.
 */
public class CommonDataLoader {
    private static final CommonDataLoader INSTANCE = new CommonDataLoader();

    public static CommonDataLoader getInstance() {
        return INSTANCE;
    }
}
