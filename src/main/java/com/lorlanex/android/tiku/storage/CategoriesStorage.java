/*
 * Keeps exam categories through the dao the app instance provides, as a singleton with load, clear
 * and bulk save.
 */
package com.lorlanex.android.tiku.storage;

import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.dao.CategoriesDao;

import java.util.List;

/**
 * The exam categories last loaded from the server, kept for use without a network.
 */
public class CategoriesStorage {
    private static final CategoriesStorage INSTANCE = new CategoriesStorage();

    public static CategoriesStorage getInstance() {
        return INSTANCE;
    }

    private CategoriesDao dao() {
        return TikuApp.getInstance().getCategoriesDao();
    }

    public List<Categories> getAll() {
        return dao().loadAll();
    }

    public void deleteAll() {
        dao().deleteAll();
    }

    public void saveAll(List<Categories> categories) {
        // Rows with the same key are replaced in one transaction; rows not in the list stay unless
        // deleteAll ran first.
        dao().insertOrReplaceInTx(categories);
    }
}
