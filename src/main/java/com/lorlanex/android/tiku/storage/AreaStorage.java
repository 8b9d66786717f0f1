/*
 * Reads and writes Area rows through the dao session held by the app instance, fetching the dao
 * again on each call.
 */
package com.lorlanex.android.tiku.storage;

import com.lorlanex.android.tiku.TikuApp;
import com.lorlanex.android.tiku.storage.bean.Area;
import com.lorlanex.android.tiku.storage.dao.AreaDao;

import java.util.List;

/**
 * Regions kept in the database.
 */
public class AreaStorage {
    private static final AreaStorage INSTANCE = new AreaStorage();

    public static AreaStorage getInstance() {
        return INSTANCE;
    }

    private AreaDao dao() {
        return TikuApp.getInstance().getDaoSession().getAreaDao();
    }

    public List<Area> loadAll() {
        return dao().loadAll();
    }

    public void save(Area area) {
        // A row with the same key is replaced instead of failing the insert.
        dao().insertOrReplace(area);
    }

    public void saveAll(List<Area> areas) {
        // All rows are written in one transaction.
        dao().insertOrReplaceInTx(areas);
    }

    public void deleteAll() {
        dao().deleteAll();
    }

    /** Rows selected by a where clause with ? parameters, e.g. ("where parent_id = ?", "4"). */
    public List<Area> queryRaw(String where, String... args) {
        // The where string is appended to the dao's select, and args fill the ? marks in order.
        return dao().queryRaw(where, args);
    }
}
