package com.nj.baijiayun.module_common.temple;

import com.nj.baijiayun.module_common.base.BaseAppActivity;

/**
 * Search screen template: a BaseAppActivity whose presenter is a SearchPresenter and which
 * receives its results as a SearchResultView.
 */
public abstract class SearchActivity<P extends SearchPresenter> extends BaseAppActivity<P> implements SearchResultView {
}
