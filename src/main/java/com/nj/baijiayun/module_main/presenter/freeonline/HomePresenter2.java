/*
 * Drives the home screen by loading column lists, the courses in a column, banner and course-home
 * data, paged tab courses and the grade list. Each of these is one request whose ResponseObserver
 * pushes the result or the error message to the view. Most requests share a counted loading
 * indicator through showLoading and hideLoading, so the view closes only when the last counted
 * request completes. The columns field links calls: loadHome or loadColumns stores the latest
 * column list, and loadCourseItems later reads it to label course items. loadHomeTabCourses keeps
 * its own page counter in pageIndex across calls.
 */
package com.nj.baijiayun.module_main.presenter.freeonline;

import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.base.ListResponse;
import com.nj.baijiayun.module_common.base.ResponseObserver;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.bean.CourseHome;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_main.bean.coursehome.HomeBannerBean;
import com.nj.baijiayun.module_main.bean.coursehome.HomeColumnBean;
import com.nj.baijiayun.module_main.bean.res.CourseHomeResponse;
import com.nj.baijiayun.module_main.bean.res.HomeBannerResponse;
import com.nj.baijiayun.module_main.bean.res.HomeColumnResponse;
import com.nj.baijiayun.module_main.contract.HomeContract;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_public.bean.CourseItemBean;
import com.nj.baijiayun.module_public.bean.response.CourseItemReponse;
import com.nj.baijiayun.module_public.temple.BaseListPageWrapperBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class HomePresenter2 extends HomeContract.HomePresenter {

    @Inject
    ApiService dataManager;
    /**
     * The last column list received by loadHome or loadColumns, and null until the first success.
     * loadCourseItems indexes into it with columnIndex, so it should hold the list whose positions
     * match the indexes the caller passes.
     */
    List<HomeColumnBean> columns;
    /**
     * Page counter used only by loadHomeTabCourses. It starts at 0 and is incremented before each
     * request, so the first request asks for page 1.
     */
    private int pageIndex = 0;
    // Number of pending requests that called showLoading
    private int loadingCount;
    /**
     * While false, showLoading still counts the request but does not open the view.
     */
    private boolean loadingEnabled = true;

    @Inject
    HomePresenter2() {
    }

    /**
     * Closes the view only when the count reaches exactly 0. With two requests pending, the count
     * goes from 2 to 1 and the view stays open, then from 1 to 0 and closeLoadV runs.
     * loadingEnabled is not checked here, so the view is closed even when showLoading skipped
     * opening it.
     */
    private void hideLoading() {
        if (--loadingCount == 0) {
            mView.closeLoadV();
        }
    }

    private void showLoading() {
        loadingCount++;
        if (loadingEnabled) {
            mView.showLoadV();
        }
    }

    /**
     * Requests every column. onPreRequest counts the request through showLoading and onComplete
     * releases it through hideLoading, so these two calls always come as a pair.
     */
    @Override
    public void loadHome() {
        ResponseObserver<HomeColumnResponse> observer =
                new ResponseObserver<HomeColumnResponse>() {
                    @Override
                    public void onPreRequest() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HomeColumnResponse response) {
                        columns = response.getData();
                        // A null or empty column list switches the view to its no-data state
                        // instead of showing columns, and that list still replaces the stored one.
                        if (columns != null && columns.size() > 0) {
                            mView.showContentView();
                            mView.showColumns(columns);
                        } else {
                            mView.showNoDataView();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mView.showToastMsg(e.getMessage());
                    }

                    @Override
                    public void onNoNetWork() {
                        mView.showNoNetWorkView();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                };
        submitRequest(dataManager.getColumnList(), observer);
    }

    /**
     * Follows the same flow as loadHome, but fetches the columns for the given sub and writes that
     * sub onto every column before they are shown and stored.
     */
    @Override
    public void loadColumns(int sub) {
        ResponseObserver<HomeColumnResponse> observer =
                new ResponseObserver<HomeColumnResponse>() {
                    @Override
                    public void onPreRequest() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HomeColumnResponse response) {
                        columns = response.getData();
                        if (columns != null && columns.size() > 0) {
                            for (int i = 0; i < columns.size(); i++) {
                                columns.get(i).setSub(sub);
                            }
                            mView.showContentView();
                            mView.showColumns(columns);
                        } else {
                            mView.showNoDataView();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        mView.showToastMsg(e.getMessage());
                    }

                    @Override
                    public void onNoNetWork() {
                        mView.showNoNetWorkView();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                };
        submitRequest(dataManager.getColumnListBySubject(sub), observer);
    }

    /**
     * The pageIndex parameter shadows the field, so this method sends the caller's page number and
     * leaves the tab-course counter untouched.
     */
    @Override
    public void loadCourseItems(String columnId, int pageIndex, int columnIndex, boolean isMore, int is_charge) {
        // The grade id is read from preferences, with -1 when none is stored, and is sent as a
        // string, for example "-1".
        int gradeId = SpUtils.getInt(mView.getViewContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, -1);
        ResponseObserver<CourseItemReponse> observer =
                new ResponseObserver<CourseItemReponse>() {
                    @Override
                    public void onPreRequest() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(CourseItemReponse reponse) {
                        BaseListPageWrapperBean wrapperBean = reponse.getData();
                        List<CourseItemBean> itemList = wrapperBean.getList();
                        if (itemList != null && itemList.size() > 0) {
                            // Items are labelled with the name of the column at columnIndex only
                            // when both itemList and the stored columns are non-empty; otherwise
                            // they pass through unlabelled.
                            if (columns != null && columns.size() > 0) {
                                for (CourseItemBean item : itemList) {
                                    item.setCourseType(columns.get(columnIndex).getName());
                                }
                            }
                        }
                        // The list reaches the view even when it is null or empty, with
                        // columnIndex and isMore passed through unchanged.
                        mView.showCourseItemsAt(itemList, columnIndex, isMore);
                    }

                    @Override
                    public void onFail(Exception e) {
                        mView.showToastMsg(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                };
        submitRequest(dataManager.getColumnCourse(columnId, String.valueOf(gradeId), 1, pageIndex, is_charge), observer);
    }

    /**
     * Fetches the banner list for courseType and always switches to the content view, even when
     * the returned list is empty.
     */
    @Override
    public void loadCourseHome(String courseType) {
        ResponseObserver<HomeBannerResponse> observer =
                new ResponseObserver<HomeBannerResponse>() {
                    @Override
                    public void onPreRequest() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HomeBannerResponse response) {
                        List<HomeBannerBean> bannerList = response.getData();
                        mView.showContentView();
                        mView.showBannerList(bannerList);

                    }

                    @Override
                    public void onFail(Exception e) {
                        mView.showToastMsg(e.getMessage());

                    }

                    @Override
                    public void onNoNetWork() {
                        mView.showNoNetWorkView();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                };

        submitRequest(dataManager.getPictureFourByGrade(11, courseType), observer);
    }

    /**
     * Opens and closes the loading view directly rather than through showLoading and hideLoading,
     * so it leaves loadingCount unchanged and ignores loadingEnabled. It requests getCourseHome
     * and hands the resulting CourseHome to showCourseHome.
     */
    @Override
    public void loadBanners() {
        ResponseObserver<CourseHomeResponse> observer =
                new ResponseObserver<CourseHomeResponse>() {
                    @Override
                    public void onPreRequest() {
                        mView.showLoadV();
                    }

                    @Override
                    public void onSuccess(CourseHomeResponse response) {
                        CourseHome home = response.getData();
                        mView.showCourseHome(home);

                    }

                    @Override
                    public void onFail(Exception e) {
                        mView.showToastMsg(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.closeLoadV();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                };
        submitRequest(dataManager.getCourseHome(), observer);
    }

    /**
     * A refresh resets pageIndex to 0, and every call then increments it. Refresh, load more and
     * load more again therefore request pages 1, 2 and 3.
     */
    @Override
    public void loadHomeTabCourses(String tabId, boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        pageIndex++;
        int gradeId = SpUtils.getInt(mView.getViewContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, -1);
        ResponseObserver<CourseItemReponse> observer =
                new ResponseObserver<CourseItemReponse>() {
                    @Override
                    public void onPreRequest() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(CourseItemReponse reponse) {
                        List<CourseItemBean> itemList = reponse.getData().getList();
                        // loadFinish receives true only when exactly 10 items came back. An empty
                        // page shows the no-data view even on a load-more call, and
                        // showCourseItems is then not called.
                        if (itemList.size() > 0) {
                            mView.showContentView();
                            mView.showCourseItems(itemList, isRefresh);
                            mView.loadFinish(itemList.size() == 10);
                        } else mView.showNoDataView();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Undoing the increment makes the next call ask for the same page again.
                        // If page 2 fails, pageIndex drops back to 1 and the next call requests 2.
                        pageIndex--;
                        mView.showToastMsg(e.getMessage());
                    }

                    @Override
                    public void onNoNetWork() {
                        mView.showNoNetWorkView();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                };
        submitRequest(dataManager.getActivityColumnCourse(tabId, String.valueOf(gradeId), pageIndex), observer);
    }

    /**
     * Sends no request and only changes loadingEnabled for requests started afterwards. Requests
     * that are already counted still close the view through hideLoading.
     */
    @Override
    public void loadTabs(boolean isEnableLoading) {
        this.loadingEnabled = isEnableLoading;
    }

    /**
     * Requests the same "grade" education list as GradePresenter. onPreRequest and onComplete are
     * empty, so this request neither opens nor closes the loading view and never touches
     * loadingCount.
     */
    @Override
    public void loadMealCourses() {
        ResponseObserver<ListResponse<EduListBean>> requestResponseObserver = new ResponseObserver<ListResponse<EduListBean>>() {
            @Override
            public void onPreRequest() {

            }

            @Override
            public void onSuccess(ListResponse<EduListBean> stringBaseResponse2) {
                List<EduListBean> responses = stringBaseResponse2.getData();
                mView.showEduList(responses);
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

        };
        submitRequest(dataManager.getEduList("grade"), requestResponseObserver);
    }

}
