/*
 * Deprecated contract holding a getter and setter pair for an int page number.
 */
package com.nj.baijiayun.module_common.base;

/**
 * deprecated
 */
@Deprecated
public interface PageLoader {
    int getPage();
    void setPage(int page);
}
