package com.nj.baijiayun.module_course.bean.wx;

import com.google.gson.annotations.SerializedName;
import com.nj.baijiayun.refresh.recycleview.TreeItem;
import com.nj.baijiayun.refresh.recycleview.TreeItemAttr;

import java.util.List;

/**
 * One section of a ChapterBeanNew, or an item of a flat (tier 1) section list. It is a leaf of
 * the chapter tree.
 */
public class SectionBeanNew implements TreeItem {
    private int id;
    @SerializedName("name")
    private String title;

    private TreeItemAttr abstractTreeItemAttr = new TreeItemAttr(this);

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A section has no children.
     */
    @Override
    public List<? extends TreeItem> getChilds() {
        return null;
    }

    @Override
    public TreeItemAttr getTreeItemAttr() {
        return abstractTreeItemAttr;
    }
}
