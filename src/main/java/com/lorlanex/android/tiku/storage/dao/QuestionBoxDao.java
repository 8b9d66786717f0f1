/*
 * Maps QuestionBox objects to the QUESTION_BOX table for greenDAO. Properties, createTable,
 * bindValues and readEntity share one column order: property ordinal n is parameter n+1 and cursor
 * column offset+n. The transient total and box_id fields have no column, so they are neither
 * stored nor read back. QuestionBoxStorage builds its queries from Properties.Id and TABLENAME.
 */
package com.lorlanex.android.tiku.storage.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorlanex.android.tiku.storage.bean.QuestionBox;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "QUESTION_BOX".
 */
public class QuestionBoxDao extends AbstractDao<QuestionBox, Long> {

    /**
     * QuestionBoxStorage.delete puts this into raw SQL, so it must match the name in createTable.
     */
    public static final String TABLENAME = "QUESTION_BOX";

    public static class Properties {
        /**
         * The key, in the _id column; QuestionBoxStorage.get filters on it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Category_id = new Property(2, Long.class, "category_id", false, "CATEGORY_ID");
        public final static Property Second_category = new Property(3, Long.class, "second_category", false, "SECOND_CATEGORY");
        public final static Property Permission = new Property(4, Integer.class, "permission", false, "PERMISSION");
        /**
         * Field isSelected maps to column IS_SELECTED and is stored as 1 or 0.
         */
        public final static Property IsSelected = new Property(5, Boolean.class, "isSelected", false, "IS_SELECTED");
    }

    public QuestionBoxDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is SQLite's row id, so an insert with it unbound gets the next free id, while
        // insertOrReplace with a bound id overwrites the row of that id.
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION_BOX\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NAME\" TEXT," +
                "\"CATEGORY_ID\" INTEGER," +
                "\"SECOND_CATEGORY\" INTEGER," +
                "\"PERMISSION\" INTEGER," +
                "\"IS_SELECTED\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUESTION_BOX\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, QuestionBox entity) {
        // Clears the last entity's values, as null fields below are skipped rather than bound.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getCategory_id() != null) {
            stmt.bindLong(3, entity.getCategory_id());
        }
        if (entity.getSecond_category() != null) {
            stmt.bindLong(4, entity.getSecond_category());
        }
        if (entity.getPermission() != null) {
            // The Integer permission is widened to long.
            stmt.bindLong(5, entity.getPermission());
        }
        if (entity.getIsSelected() != null) {
            stmt.bindLong(6, entity.getIsSelected() ? 1L : 0L);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column of _id; the other five columns follow it.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected QuestionBox readEntity(Cursor cursor, int offset) {
        // Starts from an empty bean, which the method below then fills through the setters.
        QuestionBox entity = new QuestionBox();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, QuestionBox entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategory_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSecond_category(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPermission(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // Any non-zero value is true; NULL gives null.
        entity.setIsSelected(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(QuestionBox entity, long rowId) {
        // Puts the row id into the entity, so later updates and deletes hit that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(QuestionBox entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO write into existing QuestionBox objects.
        return true;
    }
}
