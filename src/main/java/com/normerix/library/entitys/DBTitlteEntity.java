package com.normerix.library.entitys;

import java.util.List;

/**
 * A category: its title and the ids of its newest and of its most read articles.
 */
public class DBTitlteEntity {

    private Long id;
    private String title;
    private List<String> hot_new_id;
    private List<String> hot_bd_id;

    public DBTitlteEntity(Long id, String title, List<String> hot_new_id, List<String> hot_bd_id) {
        this.id = id;
        this.title = title;
        this.hot_new_id = hot_new_id;
        this.hot_bd_id = hot_bd_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getHot_new_id() {
        return hot_new_id;
    }

    public List<String> getHot_bd_id() {
        return hot_bd_id;
    }
}
