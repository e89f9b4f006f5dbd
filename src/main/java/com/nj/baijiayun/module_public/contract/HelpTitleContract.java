/*
 * Pairs a presenter and view for the help titles list. The presenter takes no arguments, and the
 * view receives a HelpTitleBean list.
 */
package com.nj.baijiayun.module_public.contract;

import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_public.bean.HelpTitleBean;

import java.util.List;

public interface HelpTitleContract {

  abstract class HelpTitlePresenter extends com.nj.baijiayun.module_common.view.BasePresenter<HelpTitleView> {

    public abstract void loadHelpTitles();

  }

  interface HelpTitleView extends LoadingView {
    void setHelpTitleList(List<HelpTitleBean> titleList);
  }
}
