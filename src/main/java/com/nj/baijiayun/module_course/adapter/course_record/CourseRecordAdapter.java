/*
 * Sets up an expandable list of course records. It registers one provider per row type and maps
 * each node to the type its provider reports.
 */
package com.nj.baijiayun.module_course.adapter.course_record;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.nj.baijiayun.module_course.bean.wx.course_record.ChapterBean;
import com.nj.baijiayun.module_course.bean.wx.course_record.NodeBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 课程记录列表分三层：
 * 1，章节（ChapterBean）。
 * 2，小节（NodeBean）。
 * 3，课程（其余节点）。
 */
public class CourseRecordAdapter extends BaseNodeAdapter {
    public CourseRecordAdapter() {
        addNodeProvider(new ChapterItemProvider());
        addNodeProvider(new NodeItemProvider());
        addNodeProvider(new CourseItemProvider());
    }

    /**
     * Checks ChapterBean before NodeBean, and every other node falls to 3. These values must stay
     * in step with each provider's getItemViewType.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ChapterBean)
            return 1;
        else if (node instanceof NodeBean)
            return 2;
        return 3;
    }
}
