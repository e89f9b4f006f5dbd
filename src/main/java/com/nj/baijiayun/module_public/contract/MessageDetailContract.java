/*
 * Pairs a paged presenter and view for the messages of one category. The load-more flag passed
 * into loadMessageDetail is handed back to the view.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.PageStateView;
import com.nj.baijiayun.module_public.bean.MessageDetailBean;

import java.util.List;

public interface MessageDetailContract {

  abstract class MessageDetailPresenter extends BasePresenter<MessageDetailView> {
    public abstract void loadMessageDetail(boolean isLoadMore,int categoryId);
  }

   interface MessageDetailView extends PageStateView {
    /**
     * The loadMore flag lets the view tell a fresh list from a next page.
     */
    void setMessageDetailList(List<MessageDetailBean> detailBeans, boolean loadMore);

    /**
     * Signals the end of a load, whether fresh or more.
     */
    void loadFinish(boolean loadmore);

  }
}
