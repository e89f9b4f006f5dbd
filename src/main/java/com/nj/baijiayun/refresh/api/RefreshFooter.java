package com.nj.baijiayun.refresh.api;

/**
 * Component shown below the content while pulling up to load more.
 */
public interface RefreshFooter extends RefreshInternal {

    /**
     * Returns true when the footer shows the no-more-data state itself.
     */
    boolean setNoMoreData(boolean noMoreData);
}
