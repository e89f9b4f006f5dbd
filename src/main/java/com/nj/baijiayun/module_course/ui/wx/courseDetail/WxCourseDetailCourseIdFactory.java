/*
 * Dagger factory for the course id: get() takes the activity from its Provider and reads the id
 * through WxCourseDetailModule.provideCourseId, boxing the int.
 */
package com.nj.baijiayun.module_course.ui.wx.courseDetail;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WxCourseDetailCourseIdFactory implements Factory<Integer> {
    private final Provider<WxCourseDetailActivity> provider;

    public WxCourseDetailCourseIdFactory(Provider<WxCourseDetailActivity> provider) {
        this.provider = provider;
    }

    @Override
    public Integer get() {
        return provideCourseId(provider);
    }

    public static WxCourseDetailCourseIdFactory create(Provider<WxCourseDetailActivity> provider) {
        return new WxCourseDetailCourseIdFactory(provider);
    }

    /**
     * Delegates to the module, which returns 0 when the intent or the extra is absent.
     */
    public static int provideCourseId(WxCourseDetailActivity instance) {
        return WxCourseDetailModule.provideCourseId(instance);
    }

    /**
     * Resolves the activity lazily, at each call.
     */
    public static Integer provideCourseId(Provider<WxCourseDetailActivity> provider) {
        return Integer.valueOf(provideCourseId(provider.get()));
    }
}
