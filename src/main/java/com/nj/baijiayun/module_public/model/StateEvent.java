/*
 * Event with a single public int that subscribers may read or overwrite.
 */
package com.nj.baijiayun.module_public.model;

/**
 * 入口显示状态：0 显示，其余隐藏
 */
public class StateEvent {
    public int state;

    public StateEvent(int state) {
        this.state = state;
    }
}
