/*
 * Maps content items to the DBCONTENT_ENTITY table for greenDAO. The ordinals in Properties, the
 * statement slots in bindValues and the cursor offsets in readEntity all follow the same column
 * order, id, KID, TYPE, CT, and must stay in step. The key is a Long row id that SQLite assigns on
 * insert and that updateKeyAfterInsert writes back into the entity. Refreshing an existing entity
 * from a cursor is not supported.
 */
package com.normerix.library.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normerix.library.entitys.DBContentEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DBContentEntityDao extends AbstractDao<DBContentEntity, Long> {

    /**
     * The table name used by the create statement below.
     */
    public static final String TABLENAME = "DBCONTENT_ENTITY";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Kid = new Property(1, String.class, "kid", false, "KID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Ct = new Property(3, String.class, "ct", false, "CT");
    }

    public DBContentEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement is skipped for an existing table; without it, creating an
        // existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBCONTENT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"KID\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"CT\" TEXT);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DBContentEntity entity) {
        // Statements are reused between rows; clearing first makes every slot skipped below bind
        // as NULL instead of keeping the last row's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id binds NULL, so SQLite picks the next row id for the new row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String kid = entity.getKid();
        if (kid != null) {
            stmt.bindString(2, kid);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String ct = entity.getCt();
        if (ct != null) {
            stmt.bindString(4, ct);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBContentEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset; a NULL column gives a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DBContentEntity readEntity(Cursor cursor, int offset) {
        // Columns are read at offset through offset plus 3 in the order the table was created;
        // each NULL becomes a null field.
        return new DBContentEntity(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, DBContentEntity entity, int offset) {
        // Reloading into an existing object throws, so entities are always built anew from a
        // cursor.
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override
    protected final Long updateKeyAfterInsert(DBContentEntity entity, long rowId) {
        // Writes the row id SQLite gave the insert back into the entity, so it has its key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DBContentEntity entity) {
        // A null entity gives a null key rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DBContentEntity entity) {
        // An entity not yet inserted has a null id and so counts as keyless.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities of this type may be updated in place through the DAO.
        return true;
    }
}
