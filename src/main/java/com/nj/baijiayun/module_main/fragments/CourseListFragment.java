/*
 * Shows the courses for one id given at creation, using the shared home presenter. processLogic
 * and retryLoadData request courses for courseId with the flag true. Pull-to-refresh reloads the
 * tabs and requests with true, and load-more reloads the tabs and requests with false. The
 * presenter's answers arrive through showCourseItems and loadFinish. Load-more stays off until the
 * first batch arrives, and the other HomeView callbacks have empty bodies because this screen
 * renders only course items.
 */
package com.nj.baijiayun.module_main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.helper.RefreshHelper;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CourseHome;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_main.bean.coursehome.HomeBannerBean;
import com.nj.baijiayun.module_main.bean.coursehome.HomeColumnBean;
import com.nj.baijiayun.module_main.bean.coursehome.MealCourseListBean;
import com.nj.baijiayun.module_main.contract.HomeContract;
import com.nj.baijiayun.module_public.bean.CourseItemBean;
import com.nj.baijiayun.processor.MainAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;
import com.nj.baijiayun.refresh.smartrv.RefreshListener;
import com.nj.baijiayun.refresh.smartrv.RefreshLayout;

import java.util.List;

public class CourseListFragment extends BaseFragment<HomeContract.HomePresenter> implements HomeContract.HomeView {

    private NxRefreshView refreshView;
    private BaseMultipleTypeRvAdapter adapter;

    /**
     * Holds the empty string until initParms reads the "id" entry; every loadHomeTabCourses call
     * sends it.
     */
    private String courseId = "";
    /**
     * Writes the id under "id", the key initParms reads back.
     */
    public static CourseListFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void dataSuccess(List list, boolean haveMore) {

    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_xd_home;
    }

    @Override
    public void initParms(Bundle parms) {
        super.initParms(parms);
        // If the bundle has no "id" entry, getString returns null and courseId becomes null.
        courseId = parms.getString("id");
    }

    @Override
    protected void initView(View rootView) {
        mContextView.setBackground(null);
        refreshView = rootView.findViewById(R.id.refreshLayout);
        // showCourseItems appends each batch to this factory-built adapter.
        adapter = MainAdapterFactory.createDefaultMainAdapter(getContext());
        refreshView.setAdapter(adapter);
        // Puts 10 of spacing between items and none at the outer edges.
        refreshView.getRecyclerView().addItemDecoration(RecyclerViewConfig.create()
                .setSpacing(10)
                .setIncludeEdge(false));
    }

    @Override
    public void showMealCourses(List<MealCourseListBean> mealCourseList) {

    }

    @Override
    public void loadFinish(boolean isSuccess) {
        // Ends the refresh animation, passing on whether the request succeeded.
        RefreshHelper.stopRefreshingView(isSuccess, refreshView);
    }

    @Override
    public void showEduList(List<EduListBean> educationList) {

    }

    @Override
    public void showColumns(List<HomeColumnBean> columnList) {

    }

    @Override
    public void showColumnsAt(List<HomeColumnBean> columnList, int index) {

    }

    @Override
    public void processLogic() {
        // Makes the initial request with the same true flag that a pull-to-refresh uses.
        mPresenter.loadHomeTabCourses(courseId, true);
    }

    @Override
    public void registerListener() {
        // Load-more stays off until showCourseItems delivers a batch, so a pull-up can't fire
        // before any data exists.
        refreshView.setEnableLoadMore(false);
        refreshView.setEnableRefresh(true);
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both gestures reload the tabs with false before they ask for courses.
                mPresenter.loadTabs(false);
                mPresenter.loadHomeTabCourses(courseId, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadTabs(false);
                // Passing false here tells a load-more apart from a refresh and the initial load.
                mPresenter.loadHomeTabCourses(courseId, false);
            }
        });
    }

    @Override
    public void retryLoadData() {
        super.retryLoadData();
        // Repeats the initial request after the base class's retry handling.
        mPresenter.loadHomeTabCourses(courseId, true);
    }

    @Override
    public void showCourseItems(List<CourseItemBean> courseItems, boolean isHaveMore) {
        // Appends the batch and hands isHaveMore to the adapter, then turns load-more on for the
        // first time and keeps refresh on.
        adapter.addAll(courseItems, isHaveMore);
        refreshView.setEnableLoadMore(true);
        refreshView.setEnableRefresh(true);
    }

    @Override
    public void showCourseItemsAt(List<CourseItemBean> courseItems, int index, boolean isHaveMore) {

    }

    @Override
    public void showBannerList(List<HomeBannerBean> banners) {

    }

    @Override
    public void showCourseHome(CourseHome courseHome) {

    }

}
