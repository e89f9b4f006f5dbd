/*
 * Pairs the evaluation screen's view and presenter: the view supplies course id, type, level and
 * content on demand and receives the loaded evaluation and a submit-success signal, while the
 * presenter loads and submits.
 */
package com.nj.baijiayun.module_course.ui.wx.evalution;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_course.bean.wx.EvalutionBean;

public interface EvalutionContract {
    interface View2 extends LoadingView {
        String getCourseId();

        String getCourseType();

        int getLevel();

        String getContent();

        void setEvaluate(EvalutionBean evaluationBean);

        void submitSccuess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * 加载评价数据
         */
        public abstract void loadEvaluation();

        /**
         * 提交评论
         */
        public abstract void submitEvaluation();

    }
}
