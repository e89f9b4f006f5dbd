package com.nj.baijiayun.module_common.base;

import com.nj.baijiayun.module_common.view.BasePresenter;

/**
 * App-level fragment base; everything (injection, status views, lazy load) comes from
 * BaseFragment, so BaseFragmentMembersInjector fills it too.
 */
public abstract class BaseAppFragment<P extends BasePresenter> extends BaseFragment<P> {
}
