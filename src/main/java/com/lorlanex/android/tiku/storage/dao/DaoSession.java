/*
 * Gives one session its own DAO for each of the five entities. For each DAO, the constructor
 * copies its config from the master's map, sets the chosen identity scope on the copy, builds the
 * DAO on it and registers it under its entity class. clear empties those scopes. Since each
 * session holds copies, sessions never share their cached entities.
 */
package com.lorlanex.android.tiku.storage.dao;

import android.database.sqlite.SQLiteDatabase;

import com.lorlanex.android.tiku.storage.bean.Announce;
import com.lorlanex.android.tiku.storage.bean.Area;
import com.lorlanex.android.tiku.storage.bean.Categories;
import com.lorlanex.android.tiku.storage.bean.QuestionBox;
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
    private final DaoConfig categoriesDaoConfig;
    private final CategoriesDao categoriesDao;
    private final DaoConfig selectExamRecordDaoConfig;
    private final SelectExamRecordDao selectExamRecordDao;
    private final DaoConfig questionBoxDaoConfig;
    private final QuestionBoxDao questionBoxDao;
    private final DaoConfig announceDaoConfig;
    private final AnnounceDao announceDao;
    private final DaoConfig areaDaoConfig;
    private final AreaDao areaDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so that initIdentityScope below gives this session its own cache instead of
        // changing the config the master keeps.
        categoriesDaoConfig = daoConfigMap.get(CategoriesDao.class).clone();
        // With IdentityScopeType.Session, loading the same key twice in this session returns the
        // same object.
        categoriesDaoConfig.initIdentityScope(type);
        categoriesDao = new CategoriesDao(categoriesDaoConfig, this);
        // Lets the session's generic entity methods find this DAO from the Categories class.
        registerDao(Categories.class, categoriesDao);
        selectExamRecordDaoConfig = daoConfigMap.get(SelectExamRecordDao.class).clone();
        selectExamRecordDaoConfig.initIdentityScope(type);
        selectExamRecordDao = new SelectExamRecordDao(selectExamRecordDaoConfig, this);
        registerDao(SelectExamRecord.class, selectExamRecordDao);
        questionBoxDaoConfig = daoConfigMap.get(QuestionBoxDao.class).clone();
        questionBoxDaoConfig.initIdentityScope(type);
        questionBoxDao = new QuestionBoxDao(questionBoxDaoConfig, this);
        registerDao(QuestionBox.class, questionBoxDao);
        announceDaoConfig = daoConfigMap.get(AnnounceDao.class).clone();
        announceDaoConfig.initIdentityScope(type);
        announceDao = new AnnounceDao(announceDaoConfig, this);
        registerDao(Announce.class, announceDao);
        areaDaoConfig = daoConfigMap.get(AreaDao.class).clone();
        areaDaoConfig.initIdentityScope(type);
        areaDao = new AreaDao(areaDaoConfig, this);
        registerDao(Area.class, areaDao);
    }

    /** Forgets the entities this session holds in memory. */
    public void clear() {
        // Empties each DAO's cache of loaded entities; the rows stay in the database, and the next
        // load builds new objects from the cursor.
        categoriesDaoConfig.getIdentityScope().clear();
        selectExamRecordDaoConfig.getIdentityScope().clear();
        questionBoxDaoConfig.getIdentityScope().clear();
        announceDaoConfig.getIdentityScope().clear();
        areaDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the DAO the constructor built for this session, not a new one.
     */
    public CategoriesDao getCategoriesDao() {
        return categoriesDao;
    }

    public SelectExamRecordDao getSelectExamRecordDao() {
        return selectExamRecordDao;
    }

    /**
     * The DAO through which QuestionBoxStorage reads and writes QUESTION_BOX.
     */
    public QuestionBoxDao getQuestionBoxDao() {
        return questionBoxDao;
    }

    public AnnounceDao getAnnounceDao() {
        return announceDao;
    }

    public AreaDao getAreaDao() {
        return areaDao;
    }
}
