/*
 * Maps Categories to the CATEGORIES table for greenDAO, with one column order shared by
 * Properties, createTable, bindValues and both readEntity methods. The in-memory children list has
 * no column: it is neither bound nor read, so it never reaches the database.
 */
package com.lorlanex.android.tiku.storage.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorlanex.android.tiku.storage.bean.Categories;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CATEGORIES".
 */
public class CategoriesDao extends AbstractDao<Categories, Long> {

    public static final String TABLENAME = "CATEGORIES";

    public static class Properties {
        /**
         * Primary key, kept in the _id column; null until SQLite assigns it on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Parent_id = new Property(2, Long.class, "parent_id", false, "PARENT_ID");
        public final static Property Level = new Property(3, Integer.class, "level", false, "LEVEL");
    }

    public CategoriesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is SQLite's row id, so an insert with it unbound gets the next free id.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORIES\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NAME\" TEXT," +
                "\"PARENT_ID\" INTEGER," +
                "\"LEVEL\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORIES\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Categories entity) {
        // Clears the previous entity's values first, since null fields below are skipped rather
        // than bound.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Long parentId = entity.getParent_id();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
        Integer level = entity.getLevel();
        if (level != null) {
            // The Integer level is widened to long for the INTEGER column.
            stmt.bindLong(4, level);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column of _id; the other three columns follow it in order.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected Categories readEntity(Cursor cursor, int offset) {
        // Builds the entity through the four-argument constructor in column order, leaving
        // children null.
        return new Categories(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    /**
     * Refills an existing entity field by field; children keeps whatever it held.
     */
    @Override
    protected void readEntity(Cursor cursor, Categories entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParent_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // NULL reads as a null level, not 0.
        entity.setLevel(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(Categories entity, long rowId) {
        // Puts the row id SQLite chose into the entity, so later updates and deletes hit that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(Categories entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO write into existing Categories objects.
        return true;
    }
}
