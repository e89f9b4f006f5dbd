/*
 * Contract between an education-data presenter and a loading view. It can fetch an edu list or a
 * subject list, and these come back as EduListBean or SubListBean lists.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_main.bean.SubListBean;

import java.util.List;

public interface EduContract {


    abstract class EduPresenter extends BasePresenter<EduView> {
        @Deprecated
        abstract public void loadEduList();

        abstract public void loadSubEduList();

        @Deprecated
        abstract public void loadEduSubList();
    }

    interface EduView extends LoadingView {
        void showEduList(List<EduListBean> homeColumnResponse);

        void showSubList(List<SubListBean> homeColumnResponse);


    }
}
