package com.normerix.library.entitys;

import java.io.Serializable;

/**
 * One content item of an article: type "1" is an image whose ct holds its URL, any other type is
 * text.
 */
public class DBContentEntity implements Serializable {

    private Long id;
    private String kid;
    private String type;
    private String ct;

    public DBContentEntity(Long id, String kid, String type, String ct) {
        this.id = id;
        this.kid = kid;
        this.type = type;
        this.ct = ct;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKid() {
        return kid;
    }

    public String getType() {
        return type;
    }

    public String getCt() {
        return ct;
    }
}
