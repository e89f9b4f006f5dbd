/*
 * Mutable wrapper for one int index, set at construction and replaceable through setIndex.
 */
package com.nj.baijiayun.module_public.model;

public class IndexHolder {
    private int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
