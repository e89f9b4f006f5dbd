/*
 * Pairs a presenter that loads message categories with a view. Unlike most contracts here, the
 * view extends PageStateView rather than LoadingView.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.PageStateView;
import com.nj.baijiayun.module_public.bean.MessageClassifyBean;

import java.util.List;

public interface MessageClassifyContract {

  abstract class MessageClassifyPresenter extends com.nj.baijiayun.module_common.view.BasePresenter<MessageClassifyView> {
    public abstract void loadMessageClassify();
  }


  interface MessageClassifyView extends PageStateView {
    /**
     * Receives the loaded categories as a list.
     */
    void setMessageClassify(List<MessageClassifyBean> classifyList);
  }
}
