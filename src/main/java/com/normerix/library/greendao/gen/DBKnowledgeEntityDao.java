/*
 * Maps articles to the DBKNOWLEDGE_ENTITY table for greenDAO. Unlike the other tables, the key is
 * a text id that the caller chooses and that must be non-null; no row id is assigned for it. The
 * Properties ordinals, the bind slots and the cursor offsets all follow the order ID, TITLE,
 * PUBLISH_TIME and must agree. Content items are not stored here: they live in their own table,
 * linked by the article id. Refreshing an existing entity is not supported.
 */
package com.normerix.library.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normerix.library.entitys.DBKnowledgeEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DBKnowledgeEntityDao extends AbstractDao<DBKnowledgeEntity, String> {

    public static final String TABLENAME = "DBKNOWLEDGE_ENTITY";

    public static class Properties {
        /**
         * The primary key is the text column ID, declared NOT NULL.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Publish_time = new Property(2, String.class, "publish_time", false, "PUBLISH_TIME");
    }

    public DBKnowledgeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS so an existing table is left alone.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBKNOWLEDGE_ENTITY\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"TITLE\" TEXT," +
                "\"PUBLISH_TIME\" TEXT);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DBKnowledgeEntity entity) {
        // Clears the reused statement so a skipped field binds NULL rather than the previous row's
        // value.
        stmt.clearBindings();
        // Bound without a null check, as the key; Android's bindString rejects null, so an article
        // must have an id before insert.
        stmt.bindString(1, entity.getId());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String publish_time = entity.getPublish_time();
        if (publish_time != null) {
            stmt.bindString(3, publish_time);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DBKnowledgeEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key at offset; a NULL column gives null.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public DBKnowledgeEntity readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from columns offset through offset plus 2; content stays null
        // until the query helper attaches it.
        return new DBKnowledgeEntity(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, DBKnowledgeEntity entity, int offset) {
        // Reloading into an existing object throws, so entities are always built anew from a
        // cursor.
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override
    protected final String updateKeyAfterInsert(DBKnowledgeEntity entity, long rowId) {
        // The SQLite row id is ignored, since the key is the string id already in the entity.
        return entity.getId();
    }

    @Override
    public String getKey(DBKnowledgeEntity entity) {
        // A null entity gives a null key rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DBKnowledgeEntity entity) {
        // An article without an id counts as keyless.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Articles may be updated in place through the DAO.
        return true;
    }
}
