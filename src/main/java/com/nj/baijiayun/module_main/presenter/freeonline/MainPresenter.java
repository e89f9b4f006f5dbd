/*
 * Drives the course calendar screen. getList stamps the current time in seconds and requests the
 * calendar and a page of courses side by side. Two more methods fetch a video token and a room
 * sign for the view. pageIndex is the only shared state: it is advanced before each course-list
 * request and rolled back when that request fails. Every subscription goes to addSubscribe.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_main.bean.res.CalendarResponse;
import com.nj.baijiayun.module_main.bean.res.CourseListResponse;
import com.nj.baijiayun.module_main.contract.CourseCalendarContract;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_public.bean.response.BackTokenResponse;
import com.nj.baijiayun.module_public.bean.response.TokenResponse;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends CourseCalendarContract.CourseCalendarPresenter {

    /**
     * Holds the last page requested. A value of 0 means none yet, so the first request asks for
     * page 1.
     */
    private int pageIndex = 0;
    @Inject
    ApiService apiService;

    @Inject
    public MainPresenter() {
    }

    @Override
    public void loadCourseCalendar(String courseId, String roomId, String token) {
        // Shown before submitRequest here, not in onPreRequest as the calendar and course-list
        // loaders do.
        mView.showLoadV();
        submitRequest(apiService.getVideoToken(courseId, roomId), new ResponseObserver<BackTokenResponse>() {
            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSuccess(BackTokenResponse backTokenResponse) {
                mView.closeLoadV();
                // The token argument is never sent to the server; it is handed back to the view
                // alongside the returned data.
                mView.setBackTOken(backTokenResponse.getData(), token);
            }

            @Override
            public void onFail(Exception e) {
                mView.closeLoadV();
                mView.showToastMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    @Override
    public void loadCourseDetail(String time) {
        submitRequest(apiService.getCourseCalendar(time), new ResponseObserver<CalendarResponse>() {
            @Override
            public void onPreRequest() {
                mView.showLoadV();
            }

            @Override
            public void onSuccess(CalendarResponse calendarResponse) {
                mView.closeLoadV();
                mView.showCalendar(calendarResponse.getData());
            }

            @Override
            public void onFail(Exception e) {
                // Unlike loadCourseList, a failure here closes the loader without a toast.
                mView.closeLoadV();
            }

            @Override
            public void onComplete() {
                mView.closeLoadV();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    @Override
    public void loadCourseList(String time, boolean isRefresh) {
        if (isRefresh) {
            // Reset to 0 so that the increment below makes every refresh request page 1.
            pageIndex = 0;
        }
        pageIndex++;
        // Captured so the failure handler can tell whether a later call has moved pageIndex since
        // this request.
        final int requestedPage = pageIndex;
        // The page size is fixed at 10 and sent as a string, like the page number.
        submitRequest(apiService.getCourseListByDate(time, String.valueOf(10), String.valueOf(pageIndex)),
                new ResponseObserver<CourseListResponse>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadV();
                    }

                    @Override
                    public void onSuccess(CourseListResponse courseListResponse) {
                        mView.closeLoadV();
                        mView.showCourses(courseListResponse.getData().getList(), isRefresh);
                        // a full page of 10 means more pages may follow
                        mView.loadFinish(courseListResponse.getData().getList().size() == 10);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Rolls back only if nothing else has moved the counter. At pageIndex 2, a
                        // load-more requests page 3. If it fails while the counter is still 3, the
                        // counter returns to 2; if a refresh has meanwhile set it to 1, it stays
                        // 1.
                        if (pageIndex == requestedPage) {
                            pageIndex--;
                        }
                        mView.closeLoadV();
                        mView.showToastMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.closeLoadV();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }
                });

    }


    @Override
    public void loadRoomToken(String roomId, String ts) {
        submitRequest(apiService.getRoomSign(roomId, ts), new ResponseObserver<TokenResponse>() {

            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSuccess(TokenResponse tokenResponse) {
                // Failures here are dropped without a message; the view only hears of success.
                mView.setToken(tokenResponse.getData());
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getList(boolean isRefresh) {
        // Whole seconds as a decimal string, so 5,000,123 ms becomes "5000". The same value is
        // sent to both requests.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        loadCourseDetail(time);
        loadCourseList(time, isRefresh);
    }
}
