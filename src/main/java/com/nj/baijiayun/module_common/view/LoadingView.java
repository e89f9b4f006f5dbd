/*
 * View contract for toast messages, given as text or a string resource, and a loading indicator.
 */
package com.nj.baijiayun.module_common.view;

import androidx.annotation.StringRes;

public interface LoadingView {
    //toast
    void showToastMsg(String msg);
    void showToastMsg(@StringRes int res);
    //加载框
    void closeLoadV();
    void showLoadV();
    void showLoadV(String msg);
}
