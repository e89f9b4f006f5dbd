/*
 * Pairs a subject presenter, which can load all subjects or only those for one grade, with a
 * loading view. The view shows FreeOnlineSubjectBean entries and is told the selected subject as
 * an int.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_main.bean.FreeOnlineSubjectBean;

import java.util.List;

public interface SubjectContract {


    abstract class SubjectPresenter extends BasePresenter<SubjectView> {
        public abstract void loadSubjects();

        /**
         * The grade is passed as a String here.
         */
        public abstract void loadSubjectsByGrade(String grade);
    }

    interface SubjectView extends LoadingView {


        void showSubjects(List<FreeOnlineSubjectBean> freeOnlineSubjectBeans);

        void showSubjectSelected(int i);

    }
}
