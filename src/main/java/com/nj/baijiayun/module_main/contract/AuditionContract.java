/*
 * Couples a presenter that has two loaders with a list-capable view. loadAudition and loadTabs
 * take no arguments and return nothing, so their results can reach the screen only through
 * showAudition and showCategoryTabs.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.temple.ListView;
import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_main.bean.AuditionCourseBean;
import com.nj.baijiayun.module_main.bean.coursehome.HomeTabBean;

import java.util.List;

public interface AuditionContract {


    abstract class AuditionPresenter extends BasePresenter<AuditionView> {
        abstract public void loadAudition();

        abstract public void loadTabs();

    }

    interface AuditionView extends ListView {
        void showAudition(AuditionCourseBean grade);

        void showCategoryTabs(List<HomeTabBean> homeTabBean);


    }

}
