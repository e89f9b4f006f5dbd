/*
 * Registers injection for WxCourseDetailActivity without the generated shortcut. A scoped
 * subcomponent built with the courseDetail screen module injects it, and the Binds method exposes
 * the subcomponent's builder as that activity's injector factory.
 */
package com.nj.baijiayun.module_course;

import android.app.Activity;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WxCourseDetailModule.WxCourseDetailSubcomponent.class)
public abstract class WxCourseDetailModule {
    /**
     * The module is referenced by its full name because it shares this class's simple name.
     */
    @ApplicationScope
    @Subcomponent(modules = com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailModule.class)
    public interface WxCourseDetailSubcomponent extends AndroidInjector<WxCourseDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WxCourseDetailActivity> {
        }
    }

    private WxCourseDetailModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(WxCourseDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindWxCourseDetailInjectorFactory(WxCourseDetailModule.WxCourseDetailSubcomponent.Builder builder);
}
