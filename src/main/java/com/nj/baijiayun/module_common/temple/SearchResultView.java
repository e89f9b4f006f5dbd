/*
 * View contract for search results: page data, a second data callback, load-more state and saving
 * the search string.
 */
package com.nj.baijiayun.module_common.temple;

import com.nj.baijiayun.module_common.view.PageStateView;

import java.util.List;

public interface SearchResultView<T> extends PageStateView{

    //刷新/加载更多数据成功
    void dataSuccess(List<T> list, boolean refresh);
    void dataSuccess2(List<T> list);
    void loadFinish(boolean isHaveMore);
    void saveSearchString(String key_s);
}
