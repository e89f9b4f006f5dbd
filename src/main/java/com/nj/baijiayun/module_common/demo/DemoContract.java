/*
 * Defines the demo presenter contract: a BasePresenter whose subclasses must implement logMessage.
 */
package com.nj.baijiayun.module_common.demo;

import com.nj.baijiayun.module_common.view.BasePresenter;

public interface DemoContract {
    abstract class Presenter extends BasePresenter {
        abstract void logMessage();
    }
}
