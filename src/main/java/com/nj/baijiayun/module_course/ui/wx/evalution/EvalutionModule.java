/*
 * Binds EvalutionPresenter as the EvalutionContract.Presenter implementation under
 * @ApplicationScope and pulls in CourseModule's bindings.
 */
package com.nj.baijiayun.module_course.ui.wx.evalution;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.api.CourseModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = CourseModule.class)
public abstract class EvalutionModule {
    @ApplicationScope
    @Binds
    abstract EvalutionContract.Presenter provideEvalutionPresenter(EvalutionPresenter EvalutionPresenter);

}
