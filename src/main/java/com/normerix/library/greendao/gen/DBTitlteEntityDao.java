/*
 * Maps categories to the DBTITLTE_ENTITY table for greenDAO, storing each of the two id lists as
 * one comma-joined text column. bindValues joins the lists on write and readIds splits them on
 * read, so ids must not contain commas. The key is an autoincrement Long that updateKeyAfterInsert
 * writes back into the entity. Column order is id, TITLE, HOT_NEW_ID, HOT_BD_ID in Properties,
 * bind slots and cursor offsets alike. Refreshing an existing entity is not supported.
 */
package com.normerix.library.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.normerix.library.entitys.DBTitlteEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DBTitlteEntityDao extends AbstractDao<DBTitlteEntity, Long> {

    public static final String TABLENAME = "DBTITLTE_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        /**
         * Declared as String because the stored column holds the joined text, not the list.
         */
        public final static Property Hot_new_id = new Property(2, String.class, "hot_new_id", false, "HOT_NEW_ID");
        public final static Property Hot_bd_id = new Property(3, String.class, "hot_bd_id", false, "HOT_BD_ID");
    }

    public DBTitlteEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBTITLTE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT," +
                "\"HOT_NEW_ID\" TEXT," +
                "\"HOT_BD_ID\" TEXT);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DBTitlteEntity entity) {
        // Clears the reused statement so every skipped slot binds NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id binds NULL and lets SQLite assign the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        List<String> hot_new_id = entity.getHot_new_id();
        if (hot_new_id != null) {
            // The list ["12","7"] is stored as "12,7"; an empty list is stored as the empty
            // string, and a null list as NULL.
            stmt.bindString(3, TextUtils.join(",", hot_new_id));
        }
        List<String> hot_bd_id = entity.getHot_bd_id();
        if (hot_bd_id != null) {
            stmt.bindString(4, TextUtils.join(",", hot_bd_id));
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBTitlteEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    private static List<String> readIds(Cursor cursor, int index) {
        // A NULL column reads back as a null list, so null and empty lists stay apart.
        if (cursor.isNull(index)) return null;
        String ids = cursor.getString(index);
        // The empty check is needed because "".split(",") gives one empty string; split also drops
        // trailing empties, so "a,b," gives ["a","b"]. The result is wrapped in an ArrayList so
        // callers get a list they can change.
        return ids.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the Long key at offset; a NULL column gives null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DBTitlteEntity readEntity(Cursor cursor, int offset) {
        // Columns offset through offset plus 3 are read in table order, and the last two are
        // turned back into lists.
        return new DBTitlteEntity(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                readIds(cursor, offset + 2), readIds(cursor, offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, DBTitlteEntity entity, int offset) {
        // Reloading into an existing object throws, so entities are always built anew from a
        // cursor.
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override
    protected final Long updateKeyAfterInsert(DBTitlteEntity entity, long rowId) {
        // Puts the new row id into the entity, so it has its key after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DBTitlteEntity entity) {
        // A null entity gives a null key rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DBTitlteEntity entity) {
        // A category not yet inserted has a null id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Categories may be updated in place through the DAO.
        return true;
    }
}
