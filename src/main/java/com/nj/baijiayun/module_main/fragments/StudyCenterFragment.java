/*
 * Shows a learner's study center. A header holds a week calendar and that day's classes, and below
 * it is a paged list of enrolled courses that can be filtered by subject and course type. Taps,
 * refresh gestures, lifecycle callbacks and the "refresh_page_type" event call presenter loaders.
 * The presenter answers through the view callbacks, which fill the shared course list and filter
 * lists or update the header. The isFirstPage flag links each load trigger to showCourseCenters:
 * it is set before a course-center load, so the arriving page either replaces the list or is
 * appended to it. registerListener, onStart and refresh rely on the adapter, header and layouts
 * that initView assigns.
 */
package com.nj.baijiayun.module_main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.bean.WheelBean;
import com.nj.baijiayun.module_common.helper.GuideHelper;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.activity.StudyCenterFilterActivity;
import com.nj.baijiayun.module_main.adapter.xd.StudyCenterHeader;
import com.nj.baijiayun.module_main.adapter.xd.StudyCenterMyCourseAdapter;
import com.nj.baijiayun.module_main.bean.CalendarBean;
import com.nj.baijiayun.module_main.bean.CourseBean;
import com.nj.baijiayun.module_main.bean.CourseCenterBean;
import com.nj.baijiayun.module_main.bean.SubListBean;
import com.nj.baijiayun.module_main.bean.res.CourseListResponse;
import com.nj.baijiayun.module_main.contract.CourseListContract;
import com.nj.baijiayun.module_main.util.ReportViewFactory;
import com.nj.baijiayun.module_main.widget.week_slide_view.CalendarDay;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.TokenBean;
import com.nj.baijiayun.module_public.helper.videoplay.LiveRoomLauncher;
import com.nj.baijiayun.module_public.throttle.ClickThrottle;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.footer.ClassicsFooter;
import com.nj.baijiayun.refresh.header.ClassicsHeader;
import com.nj.baijiayun.refresh.listener.OnRefreshLoadMoreListener;

import h.n.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudyCenterFragment extends BaseFragment<CourseListContract.CourseListPresenter> implements CourseListContract.CourseListView {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private StudyCenterMyCourseAdapter adapter;
    /**
     * Passed to the adapter in initView; the fragment only clears and appends to it in place and
     * then calls notifyDataSetChanged, so the adapter keeps following this same list.
     */
    private List<CourseCenterBean> courseList = new ArrayList<>();
    /**
     * True means the next course-center result replaces courseList; load-more sets it false so
     * results append.
     */
    private boolean isFirstPage = true;
    /**
     * Filled by showSubListByDate and showSubList, each with a leading "全部" entry of id 0; both
     * lists are sent to the filter activity and their selected flags are re-synced in
     * onActivityResult.
     */
    private ArrayList<SubListBean> subjectList = new ArrayList<>();
    private ArrayList<SubListBean> courseTypeList = new ArrayList<>();
    /**
     * Both start at 0 and fall back to 0 when the filter result lacks them, which matches the id
     * given to the "全部" entries.
     */
    private int selectedSubjectId, selectedCourseType;
    private StudyCenterHeader studyHeader;
    private ConstraintLayout noLoginLayout;
    private CustomCommonBottomDialog bottomDialog;
    private TextView goToLoginView;
    /**
     * Set from setUserVisibleHint and used only to gate the study guide.
     */
    private boolean isUserVisible;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_studay_center;
    }

    /*
     * 点击"正在回放"按钮后 上报
     * */
    private void reportReplayClick(CourseBean bean) {
        //构造参数
        HashMap<String, Object> params = new HashMap<>();
        // The grade name comes from shared preferences, and an empty string is sent when none was
        // saved.
        params.put("replay_grade", SpUtils.get(getContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, ""));
        params.put("replay_type", bean.getCourseTypeName());
        params.put("replay_subject", bean.getCourse_subject());
        params.put("replay_name", bean.getCourse_topic());
        params.put("replay_userid", UserManager.getInstance().getUserId());
        //上报
        AnalyticsManager.getInstance().onEvent(getContext(), "replay_click", params);
    }

    /*
     * 点击课程后 上报
     * */
    private void reportViewCourseClick(CourseCenterBean bean) {
        //构造参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("viewcourse_grade", SpUtils.get(getContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, ""));

        String type;
        // Maps the numeric course type to its label: 1, 2 and 3 get the three course names, and
        // any other value gets an empty string, so the event always carries the
        // viewcourse_type_new key.
        switch (bean.getCourse_type()) {
            case 1: {
                type = "VIP课";
                break;
            }
            case 2: {
                type = "班组课";
                break;
            }
            case 3: {
                type = "直播课";
                break;
            }
            default:
                type = "";
        }
        params.put("viewcourse_type_new", type);
        params.put("viewcourse_subject", bean.getSubject());
        params.put("viewcourse_name", bean.getCourse_name());
        params.put("viewcourse_classstatus", bean.getStatus_txt());
        params.put("viewcourse_arrange_teacher", bean.getTeacher_name());
        params.put("viewcourse_userid", UserManager.getInstance().getUserId());
        //上报
        AnalyticsManager.getInstance().onEvent(getContext(), "viewcourse_click", params);
    }

    /*
     * 回放视频选择弹窗
     * */
    private void showReplayDialog(List<String> replayIds, String userId) {
        // Builds one wheel entry per replay id with a 1-based label; for example, three ids give
        // 视频1, 视频2 and 视频3, and index 0 is preselected.
        List<WheelBean> wheelBeans = new ArrayList<>();
        for (int i = 0; i < replayIds.size(); i++) {
            String videoName = "视频" + (i + 1);
            wheelBeans.add(new WheelBean(replayIds.get(i), videoName));
        }
        bottomDialog = new CustomCommonBottomDialog(getActivity());
        bottomDialog.setItems(wheelBeans, 0);
        bottomDialog.show();
        // On confirm, the chosen id and the userId argument (the streamId from setBackTOken) open
        // the video, and the dialog is closed through the bottomDialog field.
        bottomDialog.setConfirmListener(new CustomCommonBottomDialog.ConfirmListener() {
            @Override
            public void onConfirm(String selectedId) {
                LiveRoomLauncher.getInstance().openVideo(selectedId, userId);
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Clears the list and notifies the adapter first, so old rows disappear while the new loads
     * run. It then requests the token and course detail, reloads course centers with the current
     * filters and page flag, and scrolls the header back to today.
     */
    private void refresh() {
        courseList.clear();
        adapter.notifyDataSetChanged();
        // Current epoch seconds as a string; for example, 1234567890123 ms becomes "1234567890".
        String userId = String.valueOf(System.currentTimeMillis() / 1000);
        mPresenter.loadVideoToken(userId);
        mPresenter.loadCourseDetail(userId);
        mPresenter.loadCourseCenter(selectedSubjectId, selectedCourseType, isFirstPage);
        studyHeader.scrollToToday();
    }

    @Override
    public void showCourseCenters(List<CourseCenterBean> courseCenterBeans) {
        // A first page replaces earlier rows, while later pages append; an empty later page leaves
        // the list unchanged.
        if (isFirstPage) {
            courseList.clear();
        }
        if (courseCenterBeans.size() > 0) {
            courseList.addAll(courseCenterBeans);
        }
        // The header's no-course placeholder depends on the whole list and not on this page, so an
        // empty load-more page keeps existing rows visible.
        if (this.courseList.size() == 0) {
            studyHeader.setNoCourseDataVisible(View.VISIBLE);
        } else {
            studyHeader.setNoCourseDataVisible(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // Both indicators are finished whichever gesture started the load, since this one callback
        // serves refresh and load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showSubList(List<SubListBean> subListBeans) {
        // Null or empty input keeps the previous type list; otherwise the list is replaced and a
        // selected "全部" entry with id 0 is put at the front.
        if (subListBeans != null && subListBeans.size() > 0) {
            courseTypeList.clear();
            courseTypeList.addAll(subListBeans);
            SubListBean bean = new SubListBean();
            bean.setSelected(true);
            bean.setName("全部");
            bean.setId(0);
            courseTypeList.add(0, bean);
        }
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_study);
        refreshLayout = view.findViewById(R.id.srl_study);
        noLoginLayout = view.findViewById(R.id.cl_no_login);
        goToLoginView = view.findViewById(R.id.tv_go_to_login);

        // Classic header and footer from the refresh library, with pull-to-refresh and load-more
        // both enabled.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        adapter = new StudyCenterMyCourseAdapter(courseList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // The header wraps the fragment's root view and is added as the adapter's header row; the
        // report view is added as a footer after the last course.
        studyHeader = new StudyCenterHeader(getContext(), view);
        adapter.addHeaderView(studyHeader.getRootView());
        adapter.addFooterView(ReportViewFactory.createReportView(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the filter activity started with request code 100 when it returns result
        // code 101; other results are ignored.
        if (requestCode == 100 && resultCode == 101) {
            selectedSubjectId = data.getIntExtra("selected_subject", 0);
            selectedCourseType = data.getIntExtra("selected_course_type", 0);
            // Marks the entry whose id matches the chosen one as selected and clears the rest, so
            // reopening the filter shows the current choice.
            for (int i = 0; i < subjectList.size(); i++) {
                if (selectedSubjectId == subjectList.get(i).getId()) {
                    subjectList.get(i).setSelected(true);
                } else {
                    subjectList.get(i).setSelected(false);
                }
            }
            for (int i = 0; i < courseTypeList.size(); i++) {
                if (selectedCourseType == courseTypeList.get(i).getId()) {
                    courseTypeList.get(i).setSelected(true);
                } else {
                    courseTypeList.get(i).setSelected(false);
                }
            }
            mPresenter.loadCourseListRefresh(true);
            // The flag is reset so that showCourseCenters replaces the list with the filtered
            // first page instead of appending to it.
            isFirstPage = true;
            mPresenter.loadCourseCenter(selectedSubjectId, selectedCourseType, true);
        }
    }

    /*
     * 初始请求数据
     * */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Nothing is requested when logged out; the "refresh_page_type" observer in
        // registerListener loads the same data once that event fires.
        if (UserManager.getInstance().isLogin()) {
            String userId = String.valueOf(System.currentTimeMillis() / 1000);
            mPresenter.loadVideoToken(userId);
            mPresenter.loadCourseCenter(selectedSubjectId, selectedCourseType, true);
            mPresenter.loadCourseList();
            mPresenter.loadCalendar();
            if (!TextUtils.isEmpty(userId)) {
                mPresenter.loadCourseDetail(userId);
            }
        }
    }

    private void showStudyGuide() {
        // Needs the tab to be visible, a logged-in user and a built header. It is called from both
        // onStart and setUserVisibleHint because either may come first, and the header check
        // covers a hint that arrives before initView.
        if (isUserVisible && UserManager.getInstance().isLogin() && studyHeader != null) {
            GuideHelper.showGuideTwoStep(getActivity(), studyHeader.getGuideView(), studyHeader.getFilterView(), R.layout.main_new_guide_study_center_one_layout,
                    R.layout.main_new_guide_study_center_two_layout);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        showStudyGuide();
        // On each start while logged in, the token is reloaded, the calendar returns to today and
        // the no-login overlay is hidden; otherwise the overlay is shown.
        if (UserManager.getInstance().isLogin()) {
            String userId = String.valueOf(System.currentTimeMillis() / 1000);
            mPresenter.loadVideoToken(userId);
            studyHeader.scrollToToday();
            noLoginLayout.setVisibility(View.GONE);
        } else {
            noLoginLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void registerListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Looks up the tapped course by position in courseList, then sends the view-course
                // event before navigating.
                CourseCenterBean courseCenterBean = courseList.get(position);
                reportViewCourseClick(courseCenterBean);
                // Type 20 opens the course record screen; every other type opens the center detail
                // route with cid, courseId, courseType and subject.
                int type = courseCenterBean.getType();
                if (type == 20) {
                    AppRouter.openCourseRecord(courseCenterBean.getC_id());
                } else {
                    ARouter
                            .getInstance()
                            .build("/course/center_detail")
                            .withInt("cid", courseCenterBean.getC_id())
                            .withInt("courseId", courseCenterBean.getCourse_id())
                            .withInt("courseType", courseCenterBean.getCourse_type())
                            .withString("subject", courseCenterBean.getSubject())
                            .navigation();
                }

            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current filters and marks the request as a later page so its
                // results append.
                isFirstPage = false;
                mPresenter.loadCourseListRefresh(false);
                mPresenter.loadCourseCenter(selectedSubjectId, selectedCourseType, isFirstPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh marks a first page before refresh() clears and reloads
                // everything.
                isFirstPage = true;
                mPresenter.loadCourseListRefresh(false);
                refresh();
            }
        });

        studyHeader.setFilterOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The throttle drops rapid repeated taps. The request code 100 used here is the
                // one onActivityResult checks.
                if (!ClickThrottle.isFastClick()) {

                    Intent intent = new Intent(getContext(), StudyCenterFilterActivity.class);
                    intent.putExtra("subject_list", subjectList);
                    intent.putExtra("course_type_list", courseTypeList);
                    startActivityForResult(intent, 100);
                }
            }
        });

        studyHeader.setOnDateClickListener(new StudyCenterHeader.OnDateClickListener() {

            @Override
            public void onDateClick(CalendarDay date) {
                // Converts the picked day's millisecond string to seconds, for example
                // "1234567890123" to "1234567890", and loads the token for that day.
                mPresenter.loadCourseListRefresh(true);
                //切换日期,重新获取课程
                mPresenter.loadVideoToken(String.valueOf(Long.parseLong(date.getTimeMillis()) / 1000));
            }
        });

        studyHeader.setCourseClickListener(new StudyCenterHeader.OnCourseClickListener() {
            @Override
            public void onStartClass(CourseBean course) {
                // Courses with platform_type 1 only get a not-supported toast; others request a
                // room sign with the course id and type, and setToken then enters the live room.
                if (course.getPlatform_type() == 1) {
                    showToastMsg(R.string.main_not_support);
                    return;
                }
                mPresenter.loadRoomSign(String.valueOf(course.getCourse_id()), course.getCourse_type());
            }

            @Override
            public void onReplayClick(CourseBean course) {
                // Loads the replay data by course id, type and topic, then records the
                // replay-click event.
                mPresenter.loadCourseListByDate(String.valueOf(course.getCourse_id()), course.getCourse_type(), course.getCourse_topic());
                //点击"正在回放"按钮后 上报
                reportReplayClick(course);
            }
        });

        // Observed with the fragment as lifecycle owner. Any non-negative value hides the login
        // overlay and reloads token, detail, course list, calendar and the first course-center
        // page; null or negative values are ignored.
        KeyEventBus.getInstance()
                .with("refresh_page_type", Integer.class)
                .observe(this, (Integer t) -> {
                    if (t != null && t >= 0) {
                        // Returns early when the event arrives before the views are bound.
                        if (noLoginLayout == null) {
                            return;
                        }
                        noLoginLayout.setVisibility(View.GONE);
                        String userId = String.valueOf(System.currentTimeMillis() / 1000);
                        if (!TextUtils.isEmpty(userId)) {
                            mPresenter.loadCourseDetail(userId);
                            mPresenter.loadVideoToken(userId);
                            mPresenter.loadCourseList();
                            mPresenter.loadCalendar();
                            isFirstPage = true;
                            mPresenter.loadCourseCenter(selectedSubjectId, selectedCourseType, true);
                        }
                    }
                });

        // The go-to-login link opens the login screen with argument 1.
        goToLoginView.setOnClickListener(v -> {
            AppRouter.openLogin(1);
        });

        studyHeader.scrollToToday();
    }

    @Override
    public void dataSuccess(List list, boolean canLoadMore) {

    }

    @Override
    public void loadFinish(boolean loadFinish) {

    }

    @Override
    public void showCourseList(final CourseListResponse courseListResponse) {
        // Hands the day's course response to the header, which renders the class cards.
        studyHeader.updateCourses(courseListResponse);
    }

    @Override
    public void showCalendar(CalendarBean calendarBean) {
        // The header marks the days flagged in the calendar data.
        studyHeader.markSignedDays(calendarBean);
    }

    @Override
    public void setToken(TokenBean token) {
        // The room type arrives as a string and is parsed to an int, and the user number is turned
        // into a string before entering the live room.
        LiveRoomLauncher.getInstance().enterCourse(getContext(), Integer.parseInt(token.getRoom_type()), token.getUser_name(), token.getRoom_id(),
                token.getUser_avatar(), token.getUser_role(), String.valueOf(token.getUser_number()), token.getSign());
    }

    @Override
    public void setBackTOken(BackTokenBean token, String streamId) {
        // A non-empty class_in_data list opens the video picker with streamId. Otherwise an empty
        // room id shows the "暂无回放" toast and stops, and any other room id enters the playback room
        // with its token.
        List<String> data = token.getClass_in_data();
        if (data != null && data.size() > 0) {
            showReplayDialog(data, streamId);
        } else {
            if (TextUtils.isEmpty(token.getRoom_id())) {
                showToastMsg("暂无回放");
                return;
            }
            LiveRoomLauncher.getInstance().enterPlaybackRoom(getContext(), token.getRoom_id(), token.getToken());
        }
    }

    @Override
    public void processLogic() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the visibility, then retries the guide, which needs this flag to be true.
        isUserVisible = isVisibleToUser;
        showStudyGuide();
    }

    @Override
    public void showSubListByDate(List<SubListBean> subListBeans) {
        if (subListBeans != null && subListBeans.size() > 0) {
            subjectList.clear();
            subjectList.addAll(subListBeans);
            SubListBean bean = new SubListBean();
            bean.setSelected(true);
            bean.setName("全部");
            bean.setId(0);
            subjectList.add(0, bean);
        }
    }
}
