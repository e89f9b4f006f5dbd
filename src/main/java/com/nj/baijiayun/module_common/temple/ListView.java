/*
 * Callbacks a ListPresenter drives: page data delivery, end of load with a more-pages flag, plus
 * page-state views.
 */
package com.nj.baijiayun.module_common.temple;

import com.nj.baijiayun.module_common.view.PageStateView;

import java.util.List;

public interface ListView<T> extends PageStateView{
    //刷新/加载更多数据成功
    void dataSuccess(List<T> list, boolean refresh);
    //加载完成
    void loadFinish(boolean isHaveMore);
}
