/*
 * Builds a feed of columns, each followed by its courses, either for the home page or for one
 * subject. onLazyInitView and refresh clear the adapter and the three parallel collections. They
 * then ask the presenter for course-home and home data when isHome is NOT_HOME, or for the
 * subject's columns otherwise. showColumns and showColumnsAt record each column and send one
 * course request per column. showCourseItemsAt buffers each answer, and once every column has
 * reported it adds all headers and items in column order, stops the refresh and attaches the
 * report footer; banners go on top on their own.
 */
package com.nj.baijiayun.module_main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.basic.widget.dialog.CommonDialog;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CourseHome;
import com.nj.baijiayun.module_main.bean.EduListBean;
import com.nj.baijiayun.module_main.bean.HomeBannerWrapper;
import com.nj.baijiayun.module_main.bean.coursehome.HomeBannerBean;
import com.nj.baijiayun.module_main.bean.coursehome.HomeColumnBean;
import com.nj.baijiayun.module_main.bean.coursehome.MealCourseListBean;
import com.nj.baijiayun.module_main.contract.HomeContract;
import com.nj.baijiayun.module_main.util.ReportViewFactory;
import com.nj.baijiayun.module_public.EventTracker;
import com.nj.baijiayun.module_public.bean.CourseItemBean;
import com.nj.baijiayun.processor.MainAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.BaseRecyclerAdapter;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;
import com.nj.baijiayun.refresh.recycleview.wrapper.HeaderFooterWrapperAdapter;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;
import com.nj.baijiayun.refresh.smartrv.RefreshLayout;
import com.nj.baijiayun.refresh.smartrv.RefreshListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class XdHomeFragment extends BaseFragment<HomeContract.HomePresenter> implements HomeContract.HomeView {
    /**
     * Used when the "isHome" argument is missing. Only this value selects the home path; any other
     * value loads subject columns.
     */
    static final int NOT_HOME = -1;
    static final int INVALID_ID = -2;

    private NxRefreshView refreshView;
    private ImageView officialAccountIcon;
    private LinearLayout officialAccountLayout;
    private ImageView officialAccountCloseIcon;
    private BaseMultipleTypeRvAdapter adapter;
    private HeaderFooterWrapperAdapter wrapperAdapter;
    private List<HomeColumnBean> columns;
    /**
     * LinkedHashMap keeps keys in the order they were first put, and replacing a value keeps the
     * key's place. So the flush walks columns in request order however the responses arrive.
     */
    private Map<Integer, List<CourseItemBean>> pendingItems;
    private List<Boolean> loadedFlags;
    /**
     * Created once in initView and reused. It is removed before each reload and added again on
     * each flush, so it appears once and stays last.
     */
    private View footerView;
    private CommonDialog dialog;

    private int isHome = NOT_HOME;
    private int subjectId = 0;

    static XdHomeFragment newInstance(int isHome, int subjectId) {
        Bundle args = new Bundle();
        args.putInt("isHome", isHome);
        args.putInt("subjectId", subjectId);
        XdHomeFragment fragment = new XdHomeFragment();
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
    public void showBannerList(List<HomeBannerBean> banners) {
        // Inserted at adapter position 0 so that the banner sits above any columns already added.
        HomeBannerWrapper bannerWrapper = new HomeBannerWrapper();
        bannerWrapper.setList(banners);
        adapter.addItem(0,bannerWrapper);
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_xd_home;
    }

    @Override
    public void initParms(Bundle parms) {
        super.initParms(parms);
        // requireNonNull throws if the fragment was created without arguments; newInstance always
        // sets them.
        isHome = Objects.requireNonNull(getArguments()).getInt("isHome", NOT_HOME);
        subjectId = getArguments().getInt("subjectId", 0);
    }

    @Override
    protected void initView(View rootView) {
        mContextView.setBackground(null);
        columns = new ArrayList<>();
        pendingItems = new LinkedHashMap<>();
        loadedFlags = new ArrayList<>();
        refreshView = rootView.findViewById(R.id.refreshLayout);
        officialAccountIcon = rootView.findViewById(R.id.iv_gongzhonghao);
        officialAccountLayout = rootView.findViewById(R.id.ll_gongzhonghao);
        officialAccountCloseIcon = rootView.findViewById(R.id.iv_gongzhonghao_close);
        wrapperAdapter = new HeaderFooterWrapperAdapter();
        adapter = MainAdapterFactory.createDefaultMainAdapter(getContext());
        wrapperAdapter.setInnerAdapter(adapter);
        refreshView.setAdapter(wrapperAdapter);
        // Puts 5 of spacing between rows and none on the outer edges.
        refreshView.getRecyclerView().addItemDecoration(RecyclerViewConfig.create()
                .setSpacing(5)
                .setIncludeEdge(false));
        footerView = ReportViewFactory.createReportView(getContext());
    }

    @Override
    public void showMealCourses(List<MealCourseListBean> mealCourseList) {

    }

    @Override
    public void loadFinish(boolean isSuccess) {
    }

    @Override
    public void showEduList(List<EduListBean> educationList) {
        // Creates a new dialog on each call. It has its own adapter, separate from the feed's, and
        // is filled with all the entries; tapping outside does not dismiss it.
        dialog = new CommonDialog(Objects.requireNonNull(getActivity()));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.main_dialog_edu_grade, null);
        dialog.setCustomView(view);
        dialog.setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseRecyclerAdapter adapter = MainAdapterFactory.createDefaultMainAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.addAll(educationList);
        dialog.show();
    }

    /**
     * columns, loadedFlags and pendingItems share one index. Index i is sent to loadCourseItems
     * and comes back as index in showCourseItemsAt. The indices line up only while all three start
     * empty, which the flush in showCourseItemsAt and the resets in onLazyInitView and refresh
     * restore.
     */
    @Override
    public void showColumns(List<HomeColumnBean> columnList) {
        columns.addAll(columnList);
        for (int i = 0; i < columnList.size(); i++) {
            loadedFlags.add(false);
            pendingItems.put(i, new ArrayList<>());
            // Column i is stored under key i and sent as i, so its reply finds its slot. A
            // special_id of 1 becomes the boolean argument, and subjectId goes last.
            mPresenter.loadCourseItems(String.valueOf(columnList.get(i).getId()), columnList.get(i).getHome_limit(), i, columnList.get(i).getSpecial_id() == 1, subjectId);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Drops everything from the previous load so that the new load starts with empty, aligned
        // collections and an empty list.
        adapter.clear();
        columns.clear();
        loadedFlags.clear();
        pendingItems.clear();
        if (wrapperAdapter != null) {
            // Removed here so that the flush can add it back without duplicating it.
            if (wrapperAdapter.getFooterViews().size() > 0) {
                wrapperAdapter.removeFooterView(footerView);
            }
        }
        // Reads the saved grade id, or 0 if none is saved; it is used only on the home path.
        int gradeId = SpUtils.getInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, 0);
        if (isHome == NOT_HOME) {
            mPresenter.loadCourseHome(String.valueOf(gradeId));
            mPresenter.loadHome();
        } else {
           mPresenter.loadColumns(subjectId);
        }
    }

    @Override
    public void showCourseHome(CourseHome courseHome) {

    }

    @Override
    public void showColumnsAt(List<HomeColumnBean> columnList, int index) {
        columns.addAll(columnList);
        for (int i = 0; i < columnList.size(); i++) {
            // Each column stores index through setSub, and index, not subjectId, goes last in each
            // course request.
            columnList.get(i).setSub(index);
            loadedFlags.add(false);
            pendingItems.put(i, new ArrayList<>());
            mPresenter.loadCourseItems(String.valueOf(columnList.get(i).getId()), columnList.get(i).getHome_limit(), i, columnList.get(i).getSpecial_id() == 1, index);
        }
    }

    @Override
    public void processLogic() {
    }

    public void refresh() {
        // Unlike onLazyInitView, a refresh also reloads the tabs first; the rest of the reset and
        // reload is the same.
        mPresenter.loadTabs(false);
        adapter.clear();
        columns.clear();
        loadedFlags.clear();
        pendingItems.clear();
        if (wrapperAdapter.getFooterViews().size() > 0) {
            wrapperAdapter.removeFooterView(footerView);
        }
        int gradeId = SpUtils.getInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, 0);
        if (isHome == NOT_HOME) {
            mPresenter.loadCourseHome(String.valueOf(gradeId));
            mPresenter.loadHome();
        } else {
            mPresenter.loadColumns(subjectId);
        }
    }

    @Override
    public void registerListener() {
        refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        // Opens the official-accounts route and records the click.
        officialAccountIcon.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/official_accounts").navigation();
            EventTracker.trackHomeAccountClick(getContext());
        });
        // Closing only hides the layout in this view; nothing is saved.
        officialAccountCloseIcon.setOnClickListener(v -> officialAccountLayout.setVisibility(View.GONE));
    }

    @Override
    public void retryLoadData() {
        super.retryLoadData();
        // A retry reuses the whole refresh path.
        refresh();
    }

    @Override
    public void showCourseItems(List<CourseItemBean> courseItems, boolean isHaveMore) {

    }

    @Override
    public void showCourseItemsAt(List<CourseItemBean> courseItems, int index, boolean isHaveMore) {
       // When the flags are empty, no batch is in progress (after a flush or a reset), so the
       // reply is dropped.
       if (loadedFlags.size() > 0) {
           // index must be below loadedFlags.size() or set throws.
           loadedFlags.set(index, true);
           pendingItems.put(index, courseItems);
           // 所有栏目的课程都加载完成后再统一添加到列表
           if (!loadedFlags.contains(false)) {
               // Logs how many columns are about to be flushed.
               Logger.log(String.valueOf(pendingItems.size()));
               // Example with three columns whose replies arrive as 2, 0, 1: the flags go from
               // [F,F,T] to [T,F,T] to [T,T,T]. Only the last reply reaches this loop, which adds
               // column 0's header and items, then column 1's, then column 2's.
               for (Map.Entry<Integer, List<CourseItemBean>> stringListEntry : pendingItems.entrySet()) {
                   adapter.addItem(columns.get(stringListEntry.getKey()));
                   adapter.addAll(stringListEntry.getValue());
               }
               // Clearing after the flush sends late or repeated replies to the empty-flags check
               // above, so they can't add rows twice.
               columns.clear();
               loadedFlags.clear();
               pendingItems.clear();
               // The feed has no paging, so load-more stays off. The refresh is stopped only here,
               // because loadFinish does nothing in this fragment.
               refreshView.setEnableLoadMore(false);
               refreshView.setEnableRefresh(true);
               refreshView.finishRefresh();
               // Added last so that the footer follows every column.
               wrapperAdapter.addFooter(footerView);
           }
       }
    }

}
