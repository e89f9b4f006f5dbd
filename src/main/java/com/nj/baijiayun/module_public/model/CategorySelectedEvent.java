package com.nj.baijiayun.module_public.model;

/**
 * 全部分类页选中了第 position 个分类
 */
public class CategorySelectedEvent {
    private final int position;

    public CategorySelectedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
