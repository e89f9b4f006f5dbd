/*
 * Pairs the evaluation screen with its presenter. The presenter loads and submits an evaluation,
 * then reports back through getEvalutionContent with the loaded bean and through
 * setEvalutionSuccess after a submit.
 */
package com.nj.baijiayun.module_course.ui.wx.courseEvalution;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_course.bean.wx.EvalutionBean;

public interface EvalutionContract {
    interface EvaluationView extends LoadingView {
        void setEvalutionSuccess();

        void getEvalutionContent(EvalutionBean data);
    }
    abstract class EvaluationPresenterBase extends BasePresenter<EvaluationView>{

        /**
         * As the activity builds them, tags is the comma-joined list of chosen tag names and
         * basics_class is the star level from 1 up.
         */
        public abstract void submitEvalution(String courseId, String courseType, int basics_class, String tags, String content);

        public abstract void loadEvalution(String courseId, String courseType);
    }
}
