/*
 * Declares BaseDependencies, an abstract BasePresenter subclass that dependency classes such as
 * BaseInjectable extend.
 */
package com.nj.baijiayun.module_common.base;

import com.nj.baijiayun.module_common.view.BasePresenter;

public interface BaseSubcomponentHolder {

    public static abstract class BaseDependencies extends BasePresenter {
    }
}
