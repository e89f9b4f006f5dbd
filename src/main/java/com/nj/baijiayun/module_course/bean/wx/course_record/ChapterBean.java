/*
 * One chapter row of an expandable tree list: a name plus child nodes, which the node adapter
 * reads through getChildNode.
 */
package com.nj.baijiayun.module_course.bean.wx.course_record;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：章数据
 */
public class ChapterBean extends BaseExpandNode implements Serializable {
    private String chapterName;
    /**
     * Children of the chapter, typed as BaseNode so sections and lessons can sit side by side;
     * null until set.
     */
    private List<BaseNode> nodeBeanList;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public List<BaseNode> getNodeBeanList() {
        return nodeBeanList;
    }

    public void setNodeBeanList(List<BaseNode> nodeBeanList) {
        this.nodeBeanList = nodeBeanList;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returns the stored list itself, so changes made through getNodeBeanList appear as
        // children. It is null if setNodeBeanList was never called.
        return nodeBeanList;
    }
}
