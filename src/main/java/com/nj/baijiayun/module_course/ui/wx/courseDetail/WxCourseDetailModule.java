/*
 * Dagger module for the screen: binds the contract presenter to CourseDetailPresenter and reads
 * the course id from the activity's intent, pulling in shared objects from the course and common
 * modules.
 */
package com.nj.baijiayun.module_course.ui.wx.courseDetail;

import android.content.Intent;

import com.nj.baijiayun.module_common.di.ApplicationScope;
import com.nj.baijiayun.module_course.api.CourseModule;
import com.nj.baijiayun.module_public.common.CommonModule;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(
        //公共模块中声明的module，用于共享内部提供的所有对象
        includes = {CourseModule.class, CommonModule.class}
)
public abstract class WxCourseDetailModule {
    @ApplicationScope
    @Binds
    abstract WxCourseDetailContract.WxCourseDetailPresenter bindPresenter(CourseDetailPresenter presenter);

    @ApplicationScope
    @Provides
    static int provideCourseId(WxCourseDetailActivity activity) {
        Intent intent = activity.getIntent();
        if (null == intent) return 0;
        return intent.getIntExtra("courseId", 0);
    }

}
