/*
 * Pairs a presenter that has one argument-free loader, loadGrades, with a loading view that
 * receives the grades as a list of EduListBean through showGradeList.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_main.bean.EduListBean;

import java.util.List;

public interface GradeContract {


    abstract class GradePresenter extends BasePresenter<GradeView> {
        public abstract void loadGrades();
    }

    interface GradeView extends LoadingView {


        void showGradeList(List<EduListBean> semesterList);



    }
}
