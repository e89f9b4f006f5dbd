/*
 * Pairs an area presenter with the view it drives: the presenter is typed to AreaView, so an
 * implementation of loadAreas can hand a list of AreaChildrenBean to showAreaList.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_main.bean.AreaChildrenBean;

import java.util.List;

public interface AreaContract {


    abstract class AreaPresenter extends BasePresenter<AreaView> {
        abstract public void loadAreas();
    }

    interface AreaView extends LoadingView {
        void showAreaList(List<AreaChildrenBean> homeColumnResponse);


    }
}
