/*
 * Registers Dagger injection for EvalutionActivity. The subcomponent below uses the evalution
 * screen module, and its builder is bound under the activity's class key as that activity's
 * injector factory.
 */
package com.nj.baijiayun.module_course;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EvalutionModule.EvalutionSubcomponent.class)
public abstract class EvalutionModule {
    @ApplicationScope
    @Subcomponent(modules = com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionModule.class)
    public interface EvalutionSubcomponent extends AndroidInjector<EvalutionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EvalutionActivity> {
        }
    }

    private EvalutionModule() {
    }

    /**
     * Binds needs no body: the generated builder is itself an AndroidInjector.Factory, so Dagger
     * serves it as is.
     */
    @Binds
    @IntoMap
    @ActivityKey(EvalutionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindEvalutionInjectorFactory(EvalutionModule.EvalutionSubcomponent.Builder builder);
}
