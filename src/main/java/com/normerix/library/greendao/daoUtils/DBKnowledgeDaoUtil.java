/*
 * Wraps one shared greenDAO session over library.db and answers the article queries of the
 * screens. Every query goes through withContent, which runs one more query per article to attach
 * its content items in stored order. Title searches share one LIKE builder, either whole or cut
 * into pages of PAGE_SIZE rows.
 */
package com.normerix.library.greendao.daoUtils;

import android.content.Context;

import com.normerix.library.entitys.DBKnowledgeEntity;
import com.normerix.library.entitys.DBTitlteEntity;
import com.normerix.library.greendao.gen.DBContentEntityDao;
import com.normerix.library.greendao.gen.DBKnowledgeEntityDao;
import com.normerix.library.greendao.gen.DaoMaster;
import com.normerix.library.greendao.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Queries of the bundled articles. Every article returned carries its content items, so it can be
 * handed on whole in an Intent.
 */
public class DBKnowledgeDaoUtil {

    /**
     * Rows per page: page 2 skips 40 rows and returns at most the 41st to the 60th match.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Shared by all instances and guarded by the synchronized getter; tied to the application
     * context in owner.
     */
    private static DaoSession daoSession;
    private static Context owner;

    private final DaoSession session;

    public DBKnowledgeDaoUtil(Context context) {
        session = getDaoSession(context);
    }

    /**
     * One session per application, opened on first use.
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        // The application context is kept instead of the caller's, so a cached session never holds
        // an activity.
        Context app = context.getApplicationContext();
        // Opens a new session on first use, or when a different application context asks, as under
        // tests that build a fresh application.
        if (daoSession == null || owner != app) {
            owner = app;
            daoSession = DaoMaster.newDevSession(app, "library.db");
        }
        return daoSession;
    }

    public List<DBTitlteEntity> getDBTitlteAll() {
        return session.getDBTitlteEntityDao().loadAll();
    }

    /**
     * No paging here: every article whose title contains the word comes back, each with its
     * content.
     */
    public List<DBKnowledgeEntity> getDBKnowledgeOnTitle(String word) {
        return withContent(titleLike(word).list());
    }

    /**
     * The articles with those ids, in the order of the ids.
     */
    public List<DBKnowledgeEntity> getDBKnowledgeOnLong(final List<String> ids) {
        // An IN query returns rows in database order, so the sort below restores the order of the
        // ids.
        List<DBKnowledgeEntity> list = session.getDBKnowledgeEntityDao().queryBuilder()
                .where(DBKnowledgeEntityDao.Properties.Id.in(ids)).list();
        Collections.sort(list, new Comparator<DBKnowledgeEntity>() {
            @Override
            public int compare(DBKnowledgeEntity a, DBKnowledgeEntity b) {
                // Ranks by position in ids: for ids ["b","a"], b gets 0 and a gets 1, so b comes
                // first; indexOf is linear, so the sort costs about n squared lookups. Ids with no
                // article are simply absent.
                return ids.indexOf(a.getId()) - ids.indexOf(b.getId());
            }
        });
        return withContent(list);
    }

    /**
     * Page numbers start at 0.
     */
    public List<DBKnowledgeEntity> getDBKnowledgeOnLike(String word, int page) {
        // Page 0 starts at row 0; a page past the last match returns an empty list.
        return withContent(titleLike(word).offset(page * PAGE_SIZE).limit(PAGE_SIZE).list());
    }

    private QueryBuilder<DBKnowledgeEntity> titleLike(String word) {
        // The word goes into the pattern as is, so percent and underscore characters in it act as
        // wildcards, and an empty word matches every non-null title.
        return session.getDBKnowledgeEntityDao().queryBuilder()
                .where(DBKnowledgeEntityDao.Properties.Title.like("%" + word + "%"));
    }

    private List<DBKnowledgeEntity> withContent(List<DBKnowledgeEntity> list) {
        // One content query per article; an empty list makes no queries.
        for (DBKnowledgeEntity entity : list) {
            // Ordering by the autoincrement id gives the items back in the order they were
            // inserted.
            entity.setContent(session.getDBContentEntityDao().queryBuilder()
                    .where(DBContentEntityDao.Properties.Kid.eq(entity.getId()))
                    .orderAsc(DBContentEntityDao.Properties.Id).list());
        }
        // The same list is returned, its entities now filled.
        return list;
    }
}
