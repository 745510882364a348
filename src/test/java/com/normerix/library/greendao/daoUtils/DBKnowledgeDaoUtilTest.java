/*
 * Checks DBKnowledgeDaoUtil after TestSupport.loadArticles has run: lookups by title, by a list of
 * ids and by a paged word search, and the identity cache of the shared DaoSession. The counts
 * asserted are fixed numbers, so they hold only for that data.
 */
package com.normerix.library.greendao.daoUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normerix.library.TestSupport;
import com.normerix.library.entitys.DBKnowledgeEntity;
import com.normerix.library.entitys.DBTitlteEntity;
import com.normerix.library.greendao.gen.DaoSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DBKnowledgeDaoUtilTest {

    private DBKnowledgeDaoUtil util;

    @Before
    public void setUp() {
        TestSupport.loadArticles();
        util = new DBKnowledgeDaoUtil(RuntimeEnvironment.getApplication());
    }

    /**
     * Maps entities to their ids in list order, so callers can compare order as well as content.
     * It also fails on any entity whose content is empty.
     */
    private static List<String> ids(List<DBKnowledgeEntity> list) {
        List<String> ids = new ArrayList<>();
        for (DBKnowledgeEntity entity : list) {
            ids.add(entity.getId());
            assertFalse(entity.getContent().isEmpty());
        }
        return ids;
    }

    @Test
    public void titlesWordsIdsAndPages() {
        List<DBTitlteEntity> titles = util.getDBTitlteAll();
        assertEquals(5, titles.size());
        assertEquals(Arrays.asList("c15", "c23"), titles.get(0).getHot_bd_id());
        assertTrue(titles.get(4).getHot_new_id().isEmpty());

        assertEquals(Arrays.asList("c24"), ids(util.getDBKnowledgeOnTitle("指南")));
        // The ids are asked for as c24 then c2 and must come back in that same order, not sorted
        // by id.
        assertEquals(Arrays.asList("c24", "c2"), ids(util.getDBKnowledgeOnLong(Arrays.asList("c24", "c2"))));

        // Pages are numbered from 0. Page 0 must hold 20 matches and page 1 the other 3, and a
        // union of size 23 shows that the two pages share no id.
        List<String> first = ids(util.getDBKnowledgeOnLike("为什么", 0));
        List<String> second = ids(util.getDBKnowledgeOnLike("为什么", 1));
        assertEquals(20, first.size());
        assertEquals(3, second.size());
        Set<String> all = new HashSet<>(first);
        all.addAll(second);
        assertEquals(23, all.size());
    }

    @Test
    public void clearMakesTheNextLoadReadTheDatabase() {
        DaoSession session = DBKnowledgeDaoUtil.getDaoSession(RuntimeEnvironment.getApplication());
        // Loading c1 puts it in the session's identity cache. The raw SQL update bypasses that
        // cache, so the next load still gives the old title until session.clear() empties it.
        session.getDBKnowledgeEntityDao().load("c1");
        session.getDatabase().execSQL("UPDATE DBKNOWLEDGE_ENTITY SET TITLE = ? WHERE ID = ?", new Object[]{"新标题", "c1"});
        assertEquals("为什么天空是蓝色的", session.getDBKnowledgeEntityDao().load("c1").getTitle());
        session.clear();
        assertEquals("新标题", session.getDBKnowledgeEntityDao().load("c1").getTitle());
    }
}
