/*
 * Maps SelectExamRecord entities to a two-column SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues copies an entity into a prepared insert
 * or update statement, and the readKey and readEntity overloads read a cursor row back from a
 * given column offset. The categoryId doubles as the primary key "_id", so getKey, readKey and
 * updateKeyAfterInsert all go through that one field. Property ordinals 0 and 1 line up with bind
 * indexes 1 and 2 and with cursor columns offset and offset + 1, so a change to one needs the same
 * change to the others.
 */
package com.lorlanex.android.tiku.storage.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorlanex.android.tiku.storage.bean.SelectExamRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SELECT_EXAM_RECORD": one row per exam, the time of its last pick.
 */
public class SelectExamRecordDao extends AbstractDao<SelectExamRecord, Long> {

    public static final String TABLENAME = "SELECT_EXAM_RECORD";

    public static class Properties {
        /**
         * The key column: ordinal 0 is bound at index 1 and read at cursor column offset.
         */
        public final static Property CategoryId = new Property(0, Long.class, "categoryId", true, "_id");
        public final static Property CreateTime = new Property(1, Long.class, "createTime", false, "CREATE_TIME");
    }

    public SelectExamRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY makes the column SQLite's rowid alias, so a row inserted with
        // a null id gets a generated one.
        db.execSQL("CREATE TABLE " + constraint + "\"SELECT_EXAM_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"CREATE_TIME\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SELECT_EXAM_RECORD\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SelectExamRecord entity) {
        // Clearing first keeps a null field as NULL instead of a value left bound from an earlier
        // entity, since the statement may be reused.
        stmt.clearBindings();
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(1, categoryId);
        }
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(2, createTime);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected SelectExamRecord readEntity(Cursor cursor, int offset) {
        return new SelectExamRecord(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    @Override
    protected void readEntity(Cursor cursor, SelectExamRecord entity, int offset) {
        entity.setCategoryId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(SelectExamRecord entity, long rowId) {
        // Because "_id" is the rowid alias, the rowid SQLite returns is the category id itself,
        // and it is written back into the entity.
        entity.setCategoryId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(SelectExamRecord entity) {
        // A null entity yields a null key rather than throwing.
        return entity == null ? null : entity.getCategoryId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
