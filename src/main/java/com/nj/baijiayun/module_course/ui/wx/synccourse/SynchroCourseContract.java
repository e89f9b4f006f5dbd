package com.nj.baijiayun.module_course.ui.wx.synccourse;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_course.ui.wx.xdcourseDetail.XdCourseDetailContract;

/**
 * Contract for the synchronised-course screen.
 */
public interface SynchroCourseContract {

    /**
     * Its view type comes from XdCourseDetailContract, so mView is typed as XdCourseDetailContract.View
     * rather than SynchroCourseView.
     */
    abstract class BaseSynchroCoursePresenter extends BasePresenter<XdCourseDetailContract.View> {

    }

    interface SynchroCourseView extends LoadingView {

    }
}
