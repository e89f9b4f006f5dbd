/*
 * Adds whole-page state switching: content, empty, error, loading and no-network layouts.
 */
package com.nj.baijiayun.module_common.view;

public interface PageStateView extends LoadingView{
    //布局
    void showContentView();
    void showNoDataView();
    void showErrorDataView();
    void showLoadView();
    void showNoNetWorkView();
}
