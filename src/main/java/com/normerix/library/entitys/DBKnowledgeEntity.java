/*
 * An article with string id, title and publish time; the constructor leaves its content list null
 * until setContent fills it, which the query helper does for each article it returns. Being
 * Serializable, it can be put whole into an Intent together with its content items.
 */
package com.normerix.library.entitys;

import java.io.Serializable;
import java.util.List;

public class DBKnowledgeEntity implements Serializable {

    private String id;
    private String title;
    private String publish_time;
    private List<DBContentEntity> content;

    public DBKnowledgeEntity(String id, String title, String publish_time) {
        this.id = id;
        this.title = title;
        this.publish_time = publish_time;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public List<DBContentEntity> getContent() {
        return content;
    }

    public void setContent(List<DBContentEntity> content) {
        this.content = content;
    }
}
