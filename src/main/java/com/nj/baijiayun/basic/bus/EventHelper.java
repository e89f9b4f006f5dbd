package com.nj.baijiayun.basic.bus;

/**
 * The shared event bus (see RxBus) under this name.
 */
public class EventHelper extends RxBus {

    private static final EventHelper INSTANCE = new EventHelper();

    protected EventHelper() {
    }

    public static EventHelper getInstance() {
        return INSTANCE;
    }
}
