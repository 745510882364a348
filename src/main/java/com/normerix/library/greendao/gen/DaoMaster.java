/*
 * Declares schema version 1 with the three tables, creates them when the database file is new, and
 * builds sessions whose DAOs share one database. newDevSession is the single entry used by the
 * query helper: it opens a writable database through OpenHelper and starts a session on it.
 */
package com.normerix.library.greendao.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        DBContentEntityDao.createTable(db, ifNotExists);
        DBKnowledgeEntityDao.createTable(db, ifNotExists);
        DBTitlteEntityDao.createTable(db, ifNotExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database runs OpenHelper.onCreate when the file does not exist yet,
        // so the tables are there before the first query.
        return new DaoMaster(new OpenHelper(context, name).getWritableDb()).newSession();
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here to get a config, or the session cannot hand it out.
        registerDaoClass(DBContentEntityDao.class);
        registerDaoClass(DBKnowledgeEntityDao.class);
        registerDaoClass(DBTitlteEntityDao.class);
    }

    public DaoSession newSession() {
        // A session-scoped identity scope keeps one object per key within the session, so loading
        // the same key twice gives the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Runs only when the database file is first created.
         */
        @Override
        public void onCreate(Database db) {
            // A new file has no tables, so no IF NOT EXISTS is needed.
            createAllTables(db, false);
        }
    }
}
