/*
 * Immutable event holding a category position; subscribers to this type also receive
 * CategorySelectedEvent.
 */
package com.nj.baijiayun.module_public.model;

/**
 * 首页切换到第 position 个分类页
 */
public class TabSelectEvent {
    private final int position;

    public TabSelectEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
