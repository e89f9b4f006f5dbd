/*
 * Drives a course-center detail screen: the view first stores class, course and lesson ids through
 * three setters, then asks for the course detail, a paged schedule list or a video token, and each
 * reply is pushed back to the view. Every request goes through submitRequest with an observer
 * whose onSubscribe hands its Disposable to addSubscribe. The three ids and the page counter are
 * state shared between calls, so the setters must run before the loaders.
 */
package com.nj.baijiayun.module_course.ui.wx.coursecenterdetail;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_course.api.CourseService;
import com.nj.baijiayun.module_course.bean.CourseDetailBean;
import com.nj.baijiayun.module_course.bean.response.CourseCenterResponse;
import com.nj.baijiayun.module_course.bean.response.CourseSchedulingResponse;
import com.nj.baijiayun.module_public.bean.response.BackTokenResponse;
import com.nj.baijiayun.module_public.temple.BaseListPageWrapperBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class CourseCenterDetailPresenter extends CourseCenterDetailContract.Presenter {

    @Inject
    CourseService api;
    private int classId;
    private int courseId;
    private int lessonId;
    /**
     * Number of schedule pages loaded so far; requests ask for pageIndex + 1, so 0 means the next
     * request fetches page 1.
     */
    private int pageIndex = 0;
    @Inject
    CourseCenterDetailPresenter() {
    }

    @Override
    public void handleCourseCenterClick(String courseId, String classId, String type) {
        // The loading view is closed in onSuccess, onComplete and onFail, so it is dismissed
        // whichever callback arrives; the token data and the type string pass unchanged to
        // setBackTOken.
        mView.showLoadV();
        submitRequest(api.getVideoToken(courseId, classId), new ResponseObserver<BackTokenResponse>() {
            @Override
            public void onSuccess(BackTokenResponse response) {
                mView.closeLoadV();
                mView.setBackTOken(response.getData(), type);
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onPreRequest() {
            }
        });
    }

    @Override
    public void loadCourseDetail() {
        // Rejects the call only when both ids are zero; a nonzero lessonId with courseId 0 still
        // goes to the server, and classId is neither checked nor sent here.
        if (courseId == 0 && lessonId == 0) {
            mView.showToastMsg("不存在的课程");
            return;
        }
        submitRequest(api.courseDetail(courseId, lessonId), new ResponseObserver<CourseCenterResponse>() {
            @Override
            public void onSuccess(CourseCenterResponse response) {
                CourseDetailBean data = response.getData();
                mView.setCourseCenter(data);
            }

            @Override
            public void onFail(Exception e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onPreRequest() {

            }
        });
    }

    @Override
    public void loadSchedules(boolean isRefersh, String timeGroup) {
        // A refresh restarts paging at the first page; a load-more keeps the counter so the
        // request asks for the following page.
        if (isRefersh) {
            pageIndex = 0;
        }
        // Sends the stored ids with page pageIndex + 1 and size 10. Example: after a refresh
        // pageIndex is 0, so page 1 is requested; 10 items raise it to 1 and the next load-more
        // asks for page 2.
        submitRequest(api.courseScheduling(classId, courseId, lessonId, pageIndex + 1, 10, timeGroup), new ResponseObserver<CourseSchedulingResponse>() {
            @Override
            public void onSuccess(CourseSchedulingResponse response) {
                BaseListPageWrapperBean data = response.getData();
                List classes = data.getList();
                // An empty page on load-more leaves pageIndex and the list untouched and ends
                // paging. Only a refresh reports no data.
                if (classes == null || classes.size() == 0) {
                    mView.loadFinish(false);
                    if (isRefersh) {
                        mView.showNoDataView();
                    }
                } else {
                    pageIndex++;
                    mView.setScheduling(classes, isRefersh);
                    // Passes true only when a full page of 10 came back; 4 items give false,
                    // though pageIndex has still been advanced.
                    mView.loadFinish(classes.size() == 10);
                }
            }

            @Override
            public void onFail(Exception e) {
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onPreRequest() {
            }
        });
    }

    @Override
    public void loadClassInfo(int classId) {
        // Only stores the id; nothing is fetched until a loader is called.
        this.classId  = classId;
    }

    @Override
    public void loadCourseInfo(int courseId) {
        this.courseId  = courseId;
    }

    @Override
    public void setCourseType(int currentValue) {
        // Kept as lessonId and sent in both the detail and the schedule requests.
        this.lessonId = currentValue;
    }
}
