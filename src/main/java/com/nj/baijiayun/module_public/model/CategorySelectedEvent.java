package com.nj.baijiayun.module_public.model;

/**
 * 全部分类页选中了第 position 个分类. It is the home screen's TabSelectEvent (the bus delivers it to
 * TabSelectEvent subscribers), so the home pager moves to that tab.
 */
public class CategorySelectedEvent extends TabSelectEvent {

    public CategorySelectedEvent(int position) {
        super(position);
    }
}
