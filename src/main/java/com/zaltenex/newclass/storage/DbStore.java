package com.zaltenex.newclass.storage;

/**
 * The order module's view of the app's database.
 */
public class DbStore {
    private static final DbStore INSTANCE = new DbStore();
    private final CategoryDao categoryDao = new CategoryDao();

    public static DbStore getInstance() {
        return INSTANCE;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }
}
