/*
 * Wires the help screens. The title presenter is bound at application scope and the content
 * presenter at activity scope. An injector is also generated for HelpChildFragment.
 */
package com.nj.baijiayun.module_public.di;

import com.nj.baijiayun.module_common.di.ActivityScope;
import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_public.contract.HelpContentContract;
import com.nj.baijiayun.module_public.contract.HelpTitleContract;
import com.nj.baijiayun.module_public.presenter.HelpContentModel;
import com.nj.baijiayun.module_public.presenter.HelpTitleModel;
import com.nj.baijiayun.module_public.ui.HelpChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = com.nj.baijiayun.module_public.common.CommonModule.class)
public abstract class HelpModule {

    /**
     * HelpTitleModel is the concrete presenter behind the title contract.
     */
    @Binds
    @ApplicationScope
    abstract HelpTitleContract.HelpTitlePresenter provideHelpTitlePresenter(HelpTitleModel categoryModel);

    @Binds
    @ActivityScope
    abstract HelpContentContract.HelpContentPresenter provideHelpContentPresenter(HelpContentModel helpDocumentListModel);

    /**
     * Dagger generates an activity-scoped subcomponent and a map entry that inject
     * HelpChildFragment.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract HelpChildFragment contributeContentFragment();

}
