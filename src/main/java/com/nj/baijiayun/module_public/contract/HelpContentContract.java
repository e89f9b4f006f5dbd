/*
 * Pairs a presenter and view for help content. The presenter loads entries under a parent id, and
 * the view receives them as a list.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_public.bean.HelpContentBean;

import java.util.List;

public interface HelpContentContract {

  abstract class HelpContentPresenter extends com.nj.baijiayun.module_common.view.BasePresenter<HelpContentView> {


    /**
     * fatherId selects the parent entry whose content is loaded.
     */
    public abstract void loadHelpContent(int fatherId);
  }

  interface HelpContentView extends LoadingView {
    void setHelpContentList(List<HelpContentBean> contentList);
  }
}
