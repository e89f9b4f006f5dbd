package com.nj.baijiayun.refresh.api;

/**
 * Component shown above the content while pulling down to refresh.
 */
public interface RefreshHeader extends RefreshInternal {
}
