// Stand-in for the live-class SDK's LimitedQueue (com.baijiayun.livecore.utils): a list that keeps only the newest items.
package com.baijiayun.livecore.utils;

import java.util.LinkedList;

public class LimitedQueue<E> extends LinkedList<E> {
    private final int limit;

    public LimitedQueue(int limit) {
        this.limit = limit;
    }

    /** Adds at the end and drops the oldest items beyond the limit. */
    @Override
    public boolean add(E e) {
        boolean added = super.add(e);
        while (size() > limit) {
            super.removeFirst();
        }
        return added;
    }
}
