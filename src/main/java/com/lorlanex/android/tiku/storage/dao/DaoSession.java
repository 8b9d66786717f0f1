package com.lorlanex.android.tiku.storage.dao;

import android.database.sqlite.SQLiteDatabase;

import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.bean.SelectExamRecord;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * One session on the app's database, holding a DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {
    private final CategoriesDao categoriesDao;
    private final SelectExamRecordDao selectExamRecordDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig categoriesDaoConfig = daoConfigMap.get(CategoriesDao.class).clone();
        categoriesDaoConfig.initIdentityScope(type);
        DaoConfig selectExamRecordDaoConfig = daoConfigMap.get(SelectExamRecordDao.class).clone();
        selectExamRecordDaoConfig.initIdentityScope(type);

        categoriesDao = new CategoriesDao(categoriesDaoConfig, this);
        selectExamRecordDao = new SelectExamRecordDao(selectExamRecordDaoConfig, this);

        registerDao(Categories.class, categoriesDao);
        registerDao(SelectExamRecord.class, selectExamRecordDao);
    }

    public CategoriesDao getCategoriesDao() {
        return categoriesDao;
    }

    public SelectExamRecordDao getSelectExamRecordDao() {
        return selectExamRecordDao;
    }
}
