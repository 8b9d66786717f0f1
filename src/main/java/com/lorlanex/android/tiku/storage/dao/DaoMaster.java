/*
 * Builds the database schema from the five DAOs and hands out sessions. OpenHelper creates or
 * rebuilds the tables. The constructor registers each DAO class so its config sits in
 * daoConfigMap, and newSession passes that map to a DaoSession.
 */
package com.lorlanex.android.tiku.storage.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the app's database: creates its tables and opens sessions on it.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes onUpgrade run on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        CategoriesDao.createTable(db, ifNotExists);
        SelectExamRecordDao.createTable(db, ifNotExists);
        QuestionBoxDao.createTable(db, ifNotExists);
        AnnounceDao.createTable(db, ifNotExists);
        AreaDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        CategoriesDao.dropTable(db, ifExists);
        SelectExamRecordDao.dropTable(db, ifExists);
        QuestionBoxDao.dropTable(db, ifExists);
        AnnounceDao.dropTable(db, ifExists);
        AreaDao.dropTable(db, ifExists);
    }

    public static class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name) {
            // The null factory gives the default cursor factory.
            super(context, name, null, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrades keep no data: every table is dropped and recreated empty, whatever
            // oldVersion was.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // A DAO left out here has no config in daoConfigMap, and DaoSession's constructor fails
        // when it looks that config up.
        registerDaoClass(CategoriesDao.class);
        registerDaoClass(SelectExamRecordDao.class);
        registerDaoClass(QuestionBoxDao.class);
        registerDaoClass(AnnounceDao.class);
        registerDaoClass(AreaDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope caches loaded entities by key within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
