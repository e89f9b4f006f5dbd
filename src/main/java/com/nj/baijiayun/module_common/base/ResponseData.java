package com.nj.baijiayun.module_common.base;

import java.util.List;

/**
 * Paged payload inside a BaseResponse2: one page of items and the page total.
 */
public class ResponseData<T> {
    private int total;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
