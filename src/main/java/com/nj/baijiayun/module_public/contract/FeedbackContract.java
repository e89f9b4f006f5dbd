/*
 * Pairs a feedback presenter with its view.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.LoadingView;

public interface FeedbackContract {

  abstract class FeedbackPresenter extends com.nj.baijiayun.module_common.view.BasePresenter<FeedbackView> {

    /**
     * Takes no arguments, so the text must come from the view's getFeedBack.
     */
    public abstract void submitFeedback();
  }

  interface FeedbackView extends LoadingView {

    String getFeedBack();

    void submitResult();
  }
}
