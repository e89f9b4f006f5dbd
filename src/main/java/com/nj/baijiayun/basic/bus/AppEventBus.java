package com.nj.baijiayun.basic.bus;

/**
 * The shared event bus (see RxBus) under this name.
 */
public class AppEventBus extends RxBus {

    private static final AppEventBus INSTANCE = new AppEventBus();

    protected AppEventBus() {
    }

    public static AppEventBus getInstance() {
        return INSTANCE;
    }
}
