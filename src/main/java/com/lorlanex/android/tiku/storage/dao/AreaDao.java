/*
 * Maps Area objects to the AREA table for greenDAO, with one column order shared by Properties,
 * createTable, bindValues and readEntity. Unlike the other tables, the key is a primitive long in
 * a NOT NULL column. create_time is kept as a millisecond integer.
 */
package com.lorlanex.android.tiku.storage.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lorlanex.android.tiku.storage.bean.Area;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "AREA".
 */
public class AreaDao extends AbstractDao<Area, Long> {

    public static final String TABLENAME = "AREA";

    public static class Properties {
        /**
         * long.class rather than Long: the key can't be null.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Parent_id = new Property(2, Long.class, "parent_id", false, "PARENT_ID");
        public final static Property Parent_name = new Property(3, String.class, "parent_name", false, "PARENT_NAME");
        public final static Property Create_time = new Property(4, Date.class, "create_time", false, "CREATE_TIME");
    }

    public AreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NOT NULL matches the primitive key, which bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"AREA\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"PARENT_ID\" INTEGER," +
                "\"PARENT_NAME\" TEXT," +
                "\"CREATE_TIME\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Area entity) {
        stmt.clearBindings();
        // Bound unconditionally, so an Area whose id was never set is written with id 0 rather
        // than given a fresh row id.
        stmt.bindLong(1, entity.getId());
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getParent_id() != null) {
            stmt.bindLong(3, entity.getParent_id());
        }
        if (entity.getParent_name() != null) {
            stmt.bindString(4, entity.getParent_name());
        }
        if (entity.getCreate_time() != null) {
            // Stored as milliseconds since the epoch, as getTime gives them.
            stmt.bindLong(5, entity.getCreate_time().getTime());
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // No NULL check, as the column is NOT NULL.
        return cursor.getLong(offset);
    }

    @Override
    protected Area readEntity(Cursor cursor, int offset) {
        Area entity = new Area();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Area entity, int offset) {
        // Read straight into the primitive field; the other columns are checked for NULL first.
        entity.setId(cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParent_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setParent_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // NULL leaves create_time null; any number becomes the Date of that many milliseconds.
        entity.setCreate_time(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
    }

    @Override
    protected Long updateKeyAfterInsert(Area entity, long rowId) {
        // Puts the SQLite row id into the entity after an insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(Area entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO set fields on existing Area objects.
        return true;
    }
}
