package com.zaltenex.newclass.storage;

import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.storage.bean.Categories;

/**
 * Reads the exam categories the app keeps (CategoriesDao of the app's greenDAO database).
 */
public class CategoryDao {
    /** The stored category of that id, or null. */
    public Categories getCategoryById(int id) {
        return TikuApp.getInstance().getCategoriesDao().load((long) id);
    }
}
