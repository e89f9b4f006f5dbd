/*
 * Serves the course list screens: each load method submits one ApiService request through
 * submitRequest, routes the result to a CourseListContract view method and passes the Disposable
 * to addSubscribe. Most requests share the loading view through loadingCount: showLoading runs
 * before the request and hideLoading on completion, so the view closes only when the count returns
 * to zero. The two token requests handle the loading view themselves or not at all.
 * loadCourseCenter pages through results with the page field, and loadCourseListRefresh sets
 * whether showLoading opens the view.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.module_common.base.ListResponse;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_main.bean.SubListBean;
import com.nj.baijiayun.module_main.bean.res.CalendarResponse;
import com.nj.baijiayun.module_main.bean.res.CourseCenterResponse;
import com.nj.baijiayun.module_main.bean.res.CourseListResponse;
import com.nj.baijiayun.module_main.contract.CourseListContract;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_public.bean.response.BackTokenResponse;
import com.nj.baijiayun.module_public.bean.response.TokenResponse;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LessonPresenter extends CourseListContract.CourseListPresenter {
  @Inject
  ApiService repo;
  /**
   * When false, showLoading still counts the request but does not open the view. Set through
   * loadCourseListRefresh.
   */
  private boolean enabled = true;

  @Inject
  public LessonPresenter() {
  }

  @Override
  public void loadCourseList() {
    // Fetches the list for the "subject" key and passes its data to showSubListByDate.
    submitRequest(repo.getSubEduList("subject"), new ResponseObserver<ListResponse<SubListBean>>() {
      @Override
      public void onPreRequest() {
        showLoading();
      }

      @Override
      public void onSuccess(ListResponse<SubListBean> response) {
        mView.showSubListByDate(response.getData());
      }

      @Override
      public void onComplete() {
        hideLoading();
      }

      @Override
      public void onFail(Exception e) {
        mView.showToastMsg(e.getMessage());
      }


      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }
    });
  }

  @Override
  public void loadCourseListByDate(String roomId, String sessionId, String courseId) {
    // The loading view opens before submitRequest and outside the loadingCount tally. It is closed
    // in onSuccess or onFail rather than in onComplete.
    mView.showLoadV();
    submitRequest(repo.getVideoToken(roomId, sessionId), new ResponseObserver<BackTokenResponse>() {

      @Override
      public void onPreRequest() {
      }

      @Override
      public void onSuccess(BackTokenResponse response) {
        mView.closeLoadV();
        // courseId is not sent with the request; it is handed back to the view together with the
        // token data.
        mView.setBackTOken(response.getData(), courseId);
      }

      @Override
      public void onComplete() {
      }

      @Override
      public void onFail(Exception e) {
        mView.closeLoadV();
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }
    });

  }

  @Override
  public void loadCourseDetail(String date) {
    // Counted in loadingCount like loadCourseList; the calendar data for date goes to
    // showCalendar.
    submitRequest(repo.getCourseCalendar(date), new ResponseObserver<CalendarResponse>() {
      @Override
      public void onPreRequest() {
        showLoading();
      }

      @Override
      public void onSuccess(CalendarResponse response) {
        mView.showCalendar(response.getData());
      }

      @Override
      public void onComplete() {
        hideLoading();
      }

      @Override
      public void onFail(Exception e) {
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }
    });
  }

  // Number of requests in flight; the loading view closes when the last one completes.
  private int loadingCount;
  /**
   * Example: two counted requests raise loadingCount to 2. The first completion drops it to 1 and
   * leaves the view open, and the second drops it to 0 and closes it. The view closes on reaching
   * zero whatever enabled was when the requests began.
   */
  private void hideLoading() {
    if (--loadingCount == 0){
      mView.closeLoadV();
    }
  }

  private void showLoading() {
    loadingCount++;
    if (enabled){
      mView.showLoadV();

    }
  }

  @Override
  public void loadVideoToken(String date) {
    // Fetches the course list for date with two fixed "1" arguments and hands the whole response
    // to showCourseList.
    submitRequest(repo.getCourseListByDate(date, "1", "1"), new ResponseObserver<CourseListResponse>() {
      @Override
      public void onPreRequest() {
        showLoading();
      }

      @Override
      public void onSuccess(CourseListResponse response) {
        mView.showCourseList(response);
        // loadFinish receives true only when exactly 10 items came back: 10 items give true and 7
        // give false.
        mView.loadFinish(response.getData().getList().size() == 10);
      }

      @Override
      public void onComplete() {
        hideLoading();
      }

      @Override
      public void onFail(Exception e) {
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }
    });
  }

  @Override
  public void loadCalendar() {
    // Same flow as loadCourseList, but with the "course_cate" key, and the data goes to
    // showSubList.
    submitRequest(repo.getSubEduList("course_cate"), new ResponseObserver<ListResponse<SubListBean>>() {
      @Override
      public void onPreRequest() {
        showLoading();
      }

      @Override
      public void onSuccess(ListResponse<SubListBean> response) {
        mView.showSubList(response.getData());
      }

      @Override
      public void onComplete() {
        hideLoading();
      }

      @Override
      public void onFail(Exception e) {
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }
    });
  }

  /**
   * Last page number requested by loadCourseCenter; it is 0 before the first request and after a
   * pull-to-refresh reset.
   */
  private int page;

  @Override
  public void loadCourseCenter(int categoryId, int sortType, boolean pullToRefresh) {
    // Pull-to-refresh resets page to 0. The pre-increment makes the first request page 1, then 2,
    // 3 on later calls. page steps back when a request fails.
    if (pullToRefresh) page = 0;
    submitRequest(repo.getCourseCenterList(++page, 10, categoryId, sortType), new ResponseObserver<CourseCenterResponse>() {
      @Override
      public void onPreRequest() {
        showLoading();
      }

      @Override
      public void onSuccess(CourseCenterResponse response) {
        // The view is closed directly here, and hideLoading still runs in onComplete. A null
        // response or null data leaves the shown list unchanged.
        mView.closeLoadV();
        if (response == null || response.getData() == null) return;
        mView.showCourseCenters(response.getData().getList());
      }

      @Override
      public void onComplete() {
        hideLoading();
      }

      @Override
      public void onFail(Exception e) {
        // Stepping back lets the next call ask for the same page again: if page 3 fails, page
        // returns to 2 and the next call requests 3.
        page--;
        mView.closeLoadV();
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }
    });
  }

  @Override
  public void loadRoomSign(String roomId, String sessionId) {
    // No loading view; failures are shown as a message. The view receives a token only on success.
    submitRequest(repo.getRoomSign(roomId, sessionId), new ResponseObserver<TokenResponse>() {

      @Override
      public void onPreRequest() {
      }

      @Override
      public void onSuccess(TokenResponse response) {
        mView.setToken(response.getData());
      }

      @Override
      public void onComplete() {
      }

      @Override
      public void onFail(Exception e) {
        mView.showToastMsg(e.getMessage());
      }

      @Override
      public void onSubscribe(Disposable d) {
        addSubscribe(d);
      }
    });
  }

  @Override
  public void loadCourseListRefresh(boolean enabled) {
    // Only affects later showLoading calls; a loading view that is already open stays open until
    // loadingCount reaches zero.
    this.enabled = enabled;
  }
}
