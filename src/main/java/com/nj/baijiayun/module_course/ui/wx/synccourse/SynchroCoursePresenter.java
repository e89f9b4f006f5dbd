/*
 * Presenter holding an injected CourseService; it declares no behaviour beyond what its base
 * gives.
 */
package com.nj.baijiayun.module_course.ui.wx.synccourse;

import com.nj.baijiayun.module_course.api.CourseService;

import javax.inject.Inject;

public class SynchroCoursePresenter extends SynchroCourseContract.BaseSynchroCoursePresenter {

    @Inject
    CourseService repository;

    @Inject
    SynchroCoursePresenter() {
    }

}
