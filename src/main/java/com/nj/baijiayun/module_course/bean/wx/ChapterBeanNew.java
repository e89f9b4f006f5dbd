/*
 * Holds one course chapter as a node of the recycler tree. Gson fills id, maps the name key into
 * title and the data array into child sections. getChilds hands those sections to the tree, and
 * getTreeItemAttr returns the attribute object created with the bean. CourseChapterBean builds
 * these from raw JSON and marks the first one with setFirst.
 */
package com.nj.baijiayun.module_course.bean.wx;

import com.google.gson.annotations.SerializedName;
import com.nj.baijiayun.refresh.recycleview.TreeItem;
import com.nj.baijiayun.refresh.recycleview.TreeItemAttr;

import java.util.ArrayList;
import java.util.List;

public class ChapterBeanNew implements TreeItem {
    @SerializedName("data")
    private List<SectionBeanNew> child;
    private int id;
    @SerializedName("name")
    private String title;
    /**
     * False after parsing; CourseChapterBean.getChapterList sets it on index 0 of each list it
     * returns.
     */
    private boolean isFirst=false;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    private TreeItemAttr abstractTreeItemAttr = new TreeItemAttr(this);

    /**
     * Creates and stores an empty list when none was parsed, so callers can iterate or add without
     * a null check.
     */
    public List<SectionBeanNew> getChild() {
        if (child == null) {
            child = new ArrayList<>();
        }
        return child;
    }

    public int getId() {
        return id;
    }

    public void setChild(List<SectionBeanNew> child) {
        this.child = child;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads the field directly instead of going through getChild, so it is null when the JSON had
     * no data key and nothing has set a list yet.
     */
    @Override
    public List<? extends TreeItem> getChilds() {
        return child;
    }

    @Override
    public TreeItemAttr getTreeItemAttr() {
        return abstractTreeItemAttr;
    }
}
