/*
 * Serializable area node that holds a display label and a list of AreaChildrenBean children, which
 * can nest further children of their own.
 */
package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;
import java.util.List;

public class AreaBean implements Serializable {

    /**
     * Stays null until setChildren is called; getChildren returns this same list object.
     */
    private List<AreaChildrenBean> children;
    private String label;

    public List<AreaChildrenBean> getChildren() {
        return children;
    }

    public String getLabel() {
        return label;
    }

    public void setChildren(List<AreaChildrenBean> children) {
        this.children = children;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
