package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;

/**
 * One entry of api/client/edu (subject or course type). selected is set on the client by the filter screens.
 */
public class SubListBean implements Serializable {
    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
