/*
 * Maps Announce objects to the ANNOUNCE table for greenDAO. Properties, bindValues and the
 * readEntity methods share one column order: property ordinal n is statement parameter n+1 and
 * cursor column offset+n. A field that is added or moved must therefore change in all of them and
 * in createTable. The key is the nullable _id, which SQLite fills on insert when it is left
 * unbound.
 */
package com.lorlanex.android.tiku.storage.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorlanex.android.tiku.storage.bean.Announce;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "ANNOUNCE".
 */
public class AnnounceDao extends AbstractDao<Announce, Long> {

    public static final String TABLENAME = "ANNOUNCE";

    public static class Properties {
        /**
         * The true flag marks the primary key, kept in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Push_time = new Property(4, Long.class, "push_time", false, "PUSH_TIME");
        public final static Property Is_read = new Property(5, Boolean.class, "is_read", false, "IS_READ");
    }

    public AnnounceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists fails with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is SQLite's row id, so an unbound id gets the next free one.
        db.execSQL("CREATE TABLE " + constraint + "\"ANNOUNCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"USER_ID\" INTEGER," +
                "\"TITLE\" TEXT," +
                "\"CONTENT\" TEXT," +
                "\"PUSH_TIME\" INTEGER," +
                "\"IS_READ\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANNOUNCE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Announce entity) {
        // The statement is reused across entities and null fields are skipped rather than bound,
        // so clearing first keeps a null field from taking the previous entity's value.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getUser_id() != null) {
            stmt.bindLong(2, entity.getUser_id());
        }
        if (entity.getTitle() != null) {
            stmt.bindString(3, entity.getTitle());
        }
        if (entity.getContent() != null) {
            stmt.bindString(4, entity.getContent());
        }
        if (entity.getPush_time() != null) {
            stmt.bindLong(5, entity.getPush_time());
        }
        if (entity.getIs_read() != null) {
            // true is stored as 1 and false as 0.
            stmt.bindLong(6, entity.getIs_read() ? 1L : 0L);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column of _id; the other columns follow it in ordinal order.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected Announce readEntity(Cursor cursor, int offset) {
        Announce entity = new Announce();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Announce entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPush_time(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        // Any non-zero value reads back as true, and NULL reads back as null.
        entity.setIs_read(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(Announce entity, long rowId) {
        // Puts the new row id into the entity, so a later update or delete targets that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(Announce entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO write into existing Announce objects, as updateKeyAfterInsert and the
        // three-argument readEntity do.
        return true;
    }
}
