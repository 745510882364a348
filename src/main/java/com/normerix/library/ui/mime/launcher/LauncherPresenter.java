/*
 * Fills the database from the bundled library.json on first start and then tells the view to go on
 * to the main screen. An empty category table marks the first start, and the whole import runs in
 * one transaction. Categories are inserted first, then each article followed by its content items
 * in file order. A read or parse failure rolls the import back and ends in an
 * IllegalStateException, and toMain is then not reached.
 */
package com.normerix.library.ui.mime.launcher;

import com.blankj.utilcode.util.ConvertUtils;
import com.normerix.library.common.App;
import com.normerix.library.entitys.DBContentEntity;
import com.normerix.library.entitys.DBKnowledgeEntity;
import com.normerix.library.entitys.DBTitlteEntity;
import com.normerix.library.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.library.greendao.gen.DaoSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LauncherPresenter implements LauncherContract.Presenter {

    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    /**
     * Loads the bundled articles into the database on the first start, then moves on to main.
     */
    @Override
    public void initWithPermissions() {
        // Uses the shared session of the query helper, so the import and later queries see the
        // same database.
        final DaoSession session = DBKnowledgeDaoUtil.getDaoSession(App.getInstance());
        // The category count is the first-start test; since a failed import is rolled back, an
        // empty table means nothing was kept.
        if (session.getDBTitlteEntityDao().count() == 0) {
            // runInTx commits only if run returns normally; any exception rolls back every insert
            // and propagates to the caller.
            session.runInTx(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Reads the whole asset as UTF-8 text and parses it as one JSON object.
                        load(session, new JSONObject(ConvertUtils.inputStream2String(
                                App.getInstance().getAssets().open("library.json"), "UTF-8")));
                    } catch (IOException | JSONException e) {
                        // Wraps the checked exceptions, which Runnable.run cannot throw, so they
                        // still roll the transaction back.
                        throw new IllegalStateException("bundled articles unreadable", e);
                    }
                }
            });
        }
        // Reached both after a fresh import and at once when data already exists.
        view.toMain();
    }

    private static void load(DaoSession session, JSONObject data) throws JSONException {
        // Expects titles, an array of objects each with title, hot_new_id and hot_bd_id; any
        // missing key throws JSONException.
        JSONArray titles = data.getJSONArray("titles");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject title = titles.getJSONObject(i);
            // A null id lets the table assign the row id.
            session.getDBTitlteEntityDao().insert(new DBTitlteEntity(null, title.getString("title"),
                    ids(title.getJSONArray("hot_new_id")), ids(title.getJSONArray("hot_bd_id"))));
        }
        JSONArray articles = data.getJSONArray("articles");
        for (int i = 0; i < articles.length(); i++) {
            JSONObject article = articles.getJSONObject(i);
            String id = article.getString("id");
            // The article id from the file is the primary key, so a duplicate id makes the insert
            // throw and the whole import roll back.
            session.getDBKnowledgeEntityDao().insert(new DBKnowledgeEntity(id, article.getString("title"),
                    article.getString("publish_time")));
            JSONArray content = article.getJSONArray("content");
            for (int j = 0; j < content.length(); j++) {
                JSONObject item = content.getJSONObject(j);
                // Items are inserted in file order, so their row ids rise in that order, which is
                // the order the query helper reads them back in.
                session.getDBContentEntityDao().insert(new DBContentEntity(null, id, item.getString("type"),
                        item.getString("ct")));
            }
        }
    }

    /**
     * Copies a JSON array into a list of strings; getString turns a number such as 12 into "12",
     * and an empty array gives an empty list.
     */
    private static List<String> ids(JSONArray array) throws JSONException {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ids.add(array.getString(i));
        }
        return ids;
    }
}
