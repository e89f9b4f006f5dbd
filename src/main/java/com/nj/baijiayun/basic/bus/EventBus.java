package com.nj.baijiayun.basic.bus;

/**
 * The shared event bus (see RxBus) under this name.
 */
public class EventBus extends RxBus {

    private static final EventBus INSTANCE = new EventBus();

    protected EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }
}
