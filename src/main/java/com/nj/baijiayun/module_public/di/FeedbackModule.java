/*
 * Tells Dagger to supply FeedbackPresenter for the feedback contract's abstract presenter.
 * CommonModule is included for other dependencies.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.contract.FeedbackContract;
import com.nj.baijiayun.module_public.presenter.FeedbackPresenter;

import dagger.Binds;
import dagger.Module;

/**
 * @describe(意见反馈)
 */

@Module(includes = com.nj.baijiayun.module_public.common.CommonModule.class)
public abstract class FeedbackModule {

    @Binds
    @ApplicationScope
    abstract FeedbackContract.FeedbackPresenter provideFeedbackPresenter(FeedbackPresenter feedbackPresenter);
}
