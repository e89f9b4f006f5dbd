package com.nj.baijiayun.basic.event;

import com.nj.baijiayun.basic.bus.RxBus;

/**
 * The shared event bus (see RxBus) under this name.
 */
public class EventDispatcher extends RxBus {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    protected EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }
}
