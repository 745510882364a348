/*
 * Builds one database session holding a DAO for each of three entity types, all sharing the
 * session's Database. The constructor takes per-DAO settings from a shared map and gives this
 * session its own copy of each, with an identity scope of the requested type. It then builds the
 * DAOs and registers them by entity class so the base session can route entity-level calls to
 * them. clear() empties those scopes, and the getters hand out the DAOs built once here.
 */
package com.normerix.library.greendao.gen;

import com.normerix.library.entitys.DBContentEntity;
import com.normerix.library.entitys.DBKnowledgeEntity;
import com.normerix.library.entitys.DBTitlteEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dBContentEntityDaoConfig;
    private final DaoConfig dBKnowledgeEntityDaoConfig;
    private final DaoConfig dBTitlteEntityDaoConfig;

    private final DBContentEntityDao dBContentEntityDao;
    private final DBKnowledgeEntityDao dBKnowledgeEntityDao;
    private final DBTitlteEntityDao dBTitlteEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each lookup assumes the map holds an entry for that DAO class; a missing one gives null
        // and the clone call throws. Cloning keeps initIdentityScope from altering the shared map
        // entry.
        dBContentEntityDaoConfig = daoConfigMap.get(DBContentEntityDao.class).clone();
        dBContentEntityDaoConfig.initIdentityScope(type);

        dBKnowledgeEntityDaoConfig = daoConfigMap.get(DBKnowledgeEntityDao.class).clone();
        dBKnowledgeEntityDaoConfig.initIdentityScope(type);

        dBTitlteEntityDaoConfig = daoConfigMap.get(DBTitlteEntityDao.class).clone();
        dBTitlteEntityDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope set, because each DAO
        // takes its identity scope from its config when constructed.
        dBContentEntityDao = new DBContentEntityDao(dBContentEntityDaoConfig, this);
        dBKnowledgeEntityDao = new DBKnowledgeEntityDao(dBKnowledgeEntityDaoConfig, this);
        dBTitlteEntityDao = new DBTitlteEntityDao(dBTitlteEntityDaoConfig, this);

        registerDao(DBContentEntity.class, dBContentEntityDao);
        registerDao(DBKnowledgeEntity.class, dBKnowledgeEntityDao);
        registerDao(DBTitlteEntity.class, dBTitlteEntityDao);
    }
    
    /**
     * Drops cached entity instances from all three scopes, so later loads read rows from the
     * database rather than returning cached objects.
     */
    public void clear() {
        dBContentEntityDaoConfig.clearIdentityScope();
        dBKnowledgeEntityDaoConfig.clearIdentityScope();
        dBTitlteEntityDaoConfig.clearIdentityScope();
    }

    public DBContentEntityDao getDBContentEntityDao() {
        return dBContentEntityDao;
    }

    public DBKnowledgeEntityDao getDBKnowledgeEntityDao() {
        return dBKnowledgeEntityDao;
    }

    public DBTitlteEntityDao getDBTitlteEntityDao() {
        return dBTitlteEntityDao;
    }

}
