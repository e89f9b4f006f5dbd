package com.nj.baijiayun.module_public.temple;

import java.util.List;

/**
 * One page of a paged list: the items and the total count.
 */
public class BaseListPageWrapperBean<T> {
    private int total;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
