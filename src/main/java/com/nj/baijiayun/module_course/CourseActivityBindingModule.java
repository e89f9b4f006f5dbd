/*
 * Dagger module that makes ten course screens injectable. Through ContributesAndroidInjector, each
 * abstract method makes Dagger generate a subcomponent and an injector factory for its activity
 * type, built with the listed module, so the activity can have its fields injected. Dagger uses
 * only the methods' return types and annotations. Each generated subcomponent carries
 * ApplicationScope, so objects with that scope inside it live as long as that subcomponent.
 */
package com.nj.baijiayun.module_course;

import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.courseEvalution.CourseEvalutionActivity;
import com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionActivity;
import com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordActivity;
import com.nj.baijiayun.module_course.ui.wx.search.CourseSearchActivity;
import com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCourseActivity;
import com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailsActivity;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailActivity;
import com.nj.baijiayun.module_course.ui.wx.xdcourselist.XdCourseListActivity;

import com.nj.baijiayun.module_common.di.ApplicationScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * For these bindings to take effect, this module must be included in a component that also
 * installs Dagger's Android injection support.
 */
@Module
public abstract class CourseActivityBindingModule {

    /**
     * The modules attribute names the screen module from the ui.wx package, not the module of the
     * same simple name in this package.
     */
    @ApplicationScope
    @ContributesAndroidInjector(modules = com.nj.baijiayun.module_course.ui.wx.coursecenterdetail.CourseCenterDetailModule.class)
    abstract CourseCenterDetailActivity bindCourseCenterDetailActivity();

    /**
     * Adding another screen means adding one more method in this form, naming its activity and its
     * module.
     */
    @ApplicationScope
    @ContributesAndroidInjector(modules = com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailModule.class)
    abstract WxCourseDetailActivity bindWxCourseDetailActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = com.nj.baijiayun.module_course.ui.wx.courseEvalution.EvaluationPresenterModule.class)
    abstract CourseEvalutionActivity bindCourseEvalutionActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = com.nj.baijiayun.module_course.ui.wx.recordCourse.CourseRecordModule.class)
    abstract CourseRecordActivity bindCourseRecordActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = com.nj.baijiayun.module_course.ui.wx.search.CourseSearchModule.class)
    abstract CourseSearchActivity bindCourseSearchActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = com.nj.baijiayun.module_course.ui.wx.evalution.EvalutionModule.class)
    abstract EvalutionActivity bindEvalutionActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = com.nj.baijiayun.module_course.ui.wx.synccourse.SynchroCourseModule.class)
    abstract SynchroCourseActivity bindSynchroCourseActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = com.nj.baijiayun.module_course.ui.wx.teacherDetail.TeacherDetailModule.class)
    abstract TeacherDetailsActivity bindTeacherDetailsActivity();

    @ApplicationScope
    @ContributesAndroidInjector(modules = com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailModule.class)
    abstract XdCourseDetailActivity bindXdCourseDetailActivity();

    /**
     * XdCourseListActivity is paired with CourseListModule from ui.wx.xdcourselist.
     */
    @ApplicationScope
    @ContributesAndroidInjector(modules = com.nj.baijiayun.module_course.ui.wx.xdcourselist.CourseListModule.class)
    abstract XdCourseListActivity bindXdCourseListActivity();
}
