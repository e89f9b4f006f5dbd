/*
 * Binds EvaluationPresenter as the implementation of EvalutionContract.EvaluationPresenterBase
 * under ApplicationScope, and includes CourseModule in the same graph.
 */
package com.nj.baijiayun.module_course.ui.wx.courseEvalution;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.api.CourseModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = {CourseModule.class})
abstract public class EvaluationPresenterModule {
    @ApplicationScope
    @Binds
    abstract EvalutionContract.EvaluationPresenterBase provideEvaluationPresenter(EvaluationPresenter evaluationPresenter);
}
