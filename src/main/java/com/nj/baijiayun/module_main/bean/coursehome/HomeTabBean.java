/*
 * Serializable holder for one tab: int id, subject and type codes, name and url Strings, plus a
 * boolean selection flag.
 */
package com.nj.baijiayun.module_main.bean.coursehome;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is derived from the class shape and any field change
 * breaks reading older serialized copies.
 */
public class HomeTabBean implements Serializable {

    private int id;
    private String name;
    private int subject;
    private int is_activity;
    private int url_type;
    private String url;
    /**
     * The only boolean field and the only one not in snake_case; it is false by default, written
     * by setSelected and read by isSelected, and being non-transient it is included when the bean
     * is serialized.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public int getIs_activity() {
        return is_activity;
    }

    public String getName() {
        return name;
    }

    public int getSubject() {
        return subject;
    }

    public String getUrl() {
        return url;
    }

    public int getUrl_type() {
        return url_type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_activity(int is_activity) {
        this.is_activity = is_activity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_type(int url_type) {
        this.url_type = url_type;
    }
}
