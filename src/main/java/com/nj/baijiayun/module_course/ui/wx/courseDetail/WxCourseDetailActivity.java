/*
 * Shows one course's detail screen as a single RecyclerView whose header views hold every section:
 * an info block (course info, teachers, related courses), then the outline for single courses,
 * then the detail text. Once processLogic asks for data, the presenter answers through setInfo,
 * setTeacherInfo and setOutLineData. setInfo has to come first, because setOutLineData and the
 * click handlers read the courseInfo it stores. Header positions double as tab tags: a scroll
 * listener picks the tab for the section under the top offset, and picking a tab scrolls to its
 * header. The bottom button drives signup, and outline items start live playback or recorded video
 * through the presenter.
 */
package com.nj.baijiayun.module_course.ui.wx.courseDetail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.ResponseData;
import com.nj.baijiayun.module_common.bean.WheelBean;
import com.nj.baijiayun.module_common.helper.DialogHelper;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.adapter.DetailOutlineAdapter;
import com.nj.baijiayun.module_course.adapter.course_detail_holder.DetailDescHolder;
import com.nj.baijiayun.module_course.adapter.course_detail_holder.DetailHeadInfoHolder;
import com.nj.baijiayun.module_course.adapter.course_detail_holder.DetailOutlineHolder;
import com.nj.baijiayun.module_course.adapter.course_detail_holder.DetailRelativeCourseHolder;
import com.nj.baijiayun.module_course.adapter.course_detail_holder.DetailTeacherHolder;
import com.nj.baijiayun.module_course.bean.wx.CourseOutLineBean;
import com.nj.baijiayun.module_course.bean.wx.DetailRelativeCourse;
import com.nj.baijiayun.module_course.bean.wx.NewCourseDetailInfo;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.PublicTeacherBean;
import com.nj.baijiayun.module_public.bean.TokenBean;
import com.nj.baijiayun.module_public.helper.videoplay.LiveRoomLauncher;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.widget.CustomizeTabLayout;
import com.nj.baijiayun.processor.CourseAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;
import com.nj.baijiayun.refresh.recycleview.wrapper.HeaderWrapperAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Opened by route path; the module reads the int extra "courseId" from the launching intent.
 */
@Route(path = "/course/detail")
public class WxCourseDetailActivity extends BaseAppActivity<WxCourseDetailContract.WxCourseDetailPresenter> implements WxCourseDetailContract.WxCourseDetailView {
    private ImageView backImage;

    private RecyclerView recyclerView;
    /**
     * Wraps the adapter made by CourseAdapterFactory; every page section is a header of this
     * wrapper, so a header's index is also its adapter position and the tag of its tab.
     */
    private HeaderWrapperAdapter headerAdapter;

    private DetailHeadInfoHolder headInfoHolder;
    private DetailTeacherHolder teacherHolder;
    private DetailRelativeCourseHolder relativeCourseHolder;
    private DetailDescHolder descHolder;
    private DetailOutlineHolder outlineHolder;

    private Dialog applySuccessDialog;
    /**
     * Set by setInfo and null until the first detail response; read by the play callback,
     * setOutLineData, the signup button, the analytics events and the success dialog.
     */
    private NewCourseDetailInfo courseInfo;
    private LinearLayout kefuLayout;
    private LinearLayout headerLayout;
    private TextView bottomButton;
    private ConstraintLayout bottomLayout;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.course_activity_wx_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideToolBar();
        bottomButton = findViewById(R.id.tv_confirm);
        backImage = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv);
        kefuLayout = findViewById(R.id.ll_kefu);
        bottomLayout = findViewById(R.id.cl_bottom);
        BaseMultipleTypeRvAdapter adapter = CourseAdapterFactory.createDefaultCourseAdapter(this);
        headerAdapter = new HeaderWrapperAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(headerAdapter);
        recyclerView.addItemDecoration(RecyclerViewConfig.create()
                .setSpace(10)
                .setOrientation(1)
                .setIncludeEdge(true));
        initHeaderViews();
        initTabLayout();
        // 40dp in pixels. It is both the offset used when a tab scrolls to its header and the
        // threshold changeTabVisible uses to find the current section, so a header reached by a
        // tab lands where it is detected as current.
        tabOffset = (int) DensityUtils.dpToPxFloat(40f);


    }

    /**
     * Builds the info header as a vertical LinearLayout stacking head info, teachers and related
     * courses, the last with a 10dp top margin; it stays INVISIBLE until setInfo fills it. The
     * outline and desc holders are created against the RecyclerView as parent, but they are added
     * as headers only when their data arrives.
     */
    private void initHeaderViews() {
        headerLayout = new LinearLayout(this);
        headerLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        headInfoHolder = new DetailHeadInfoHolder(headerLayout);
        teacherHolder = new DetailTeacherHolder(headerLayout);
        relativeCourseHolder = new DetailRelativeCourseHolder(recyclerView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtils.dpToPx(10f);
        headerLayout.addView(headInfoHolder.itemView);
        headerLayout.addView(teacherHolder.itemView);
        headerLayout.addView(relativeCourseHolder.itemView, layoutParams);
        headerLayout.setVisibility(View.INVISIBLE);
        outlineHolder = new DetailOutlineHolder(recyclerView);
        descHolder = new DetailDescHolder(recyclerView);
        outlineHolder.bindData(null, 0, null);
        // Each check-more request asks for the next outline page; setOutLineData then rebuilds
        // every header after the info block.
        outlineHolder.setCheckMoreCallback(new DetailOutlineHolder.CheckMoreCallback() {
            @Override
            public void onCheckMore() {
                pageNumber++;
                mPresenter.loadOutline(pageNumber);
            }
        });
    }

    private CustomizeTabLayout tabLayout;

    private void initTabLayout() {
        tabLayout = findViewById(R.id.ctl_tab);
        tabLayout.setVisibility(View.GONE);
    }

    private int tabIndex = 0;
    /**
     * tab 偏移量
     */
    private int tabOffset = 0;

    /**
     * Outline page number; starts at 1 and grows by one per check-more request, and setInfo and
     * setOutLineData both read it.
     */
    private int pageNumber = 1;

    @SuppressLint("CheckResult")
    @Override
    protected void registerListener() {

        backImage.setOnClickListener(v -> {
            finish();
        });
        kefuLayout.setOnClickListener(v -> AppRouter.openOnlineConsult());

        outlineHolder.setPlayActionCallback(new DetailOutlineAdapter.PlayActionCallback() {
            @Override
            public void onPlayAction(CourseOutLineBean item) {
                // A logged-out user is sent to login. A paid user with a schedule status plays a
                // past live class (status 2, through a playback token) or a recording (status 3),
                // and any other status does nothing. An unpaid user only gets a toast.
                if (!UserManager.getInstance().isLogin()) {
                    AppRouter.openLogin(0);
                    return;
                }

                if (courseInfo.getIsPay() == 1) {
                    if (item.getSch_status() != null) {
                        if (item.getSch_status().getCourseStatus() == 2) {//回看
                            // Schedule id and course type go to the presenter as strings.
                            mPresenter.loadPlaybackToken(item.getSch_status().getSchId() + "", item.getSch_status().getCourseType() + "");
                        } else if (item.getSch_status().getCourseStatus() == 3) {//录播
                            mPresenter.playRecord(item.getSch_status().getSchId() + "", item.getSch_status().getCourseType() + "", item.getName());
                        }
                    }
                } else {
                    ToastUtil.show(WxCourseDetailActivity.this, "请先报名课程");
                    return;
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only vertical movement re-evaluates the tab bar; events with dy of 0 are
                // ignored.
                if (dy != 0)
                    changeTabVisible();
            }
        });

    }

    /**
     * Decides whether the tab bar shows and which tab is current, from the positions of the
     * visible headers.
     */
    public void changeTabVisible() {

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // Near the top, meaning item 0 is visible with its top above -30px (less than 30px
        // scrolled off), the bar hides and the back icon switches to the detail-page icon.
        if (firstVisibleItem == 0) {
            View firstView = layoutManager.findViewByPosition(firstVisibleItem);
            if (firstView != null && firstView.getTop() > -30) {
                Logger.log("main1", "" + firstView.getTop());
                tabLayout.setVisibility(View.GONE);
                backImage.setImageResource(R.drawable.course_ic_detail_back);
                return;
            }
        }
        if (tabLayout.getVisibility() == View.VISIBLE) {

        } else {
            tabLayout.setVisibility(View.VISIBLE);
            backImage.setImageResource(R.drawable.public_ic_back);
        }
        // Walks from the last visible item upward; the first item whose top is at or above
        // tabOffset is the current section, and its position selects the tab with the same index.
        // Example: with tabOffset 120px and positions 0..2 showing tops -400, 80 and 700, position
        // 2 fails (700 > 120) and position 1 passes, so tab 1 is selected. If no tab has that
        // index, none is selected, but the loop still stops.
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        for (int i = lastVisiblePosition; i >= firstVisibleItem; i--) {
            View lastView = layoutManager.findViewByPosition(i);
            if (lastView.getTop() > tabOffset) {

            } else {
                TabLayout.Tab cusTab = tabLayout.getTabAt(i);
                if (cusTab != null) {
                    cusTab.select();
                }
                break;
            }
        }
    }

    /**
     * True from finger down or move until up, cancel or outside. The tab listener checks it so
     * that tab changes made by changeTabVisible during a drag don't scroll the list.
     */
    private boolean userTouching = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
            userTouching = true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            userTouching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.loadCourseDetail();

    }


    @Override
    public void setToken(TokenBean token) {
        // room_type is a string parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException; the user number is passed as a string.
        LiveRoomLauncher.getInstance().enterCourse(this, Integer.parseInt(token.getRoom_type()), token.getUser_name(),
                token.getRoom_id(), token.getUser_avatar(),
                token.getUser_role(), token.getUser_number() + "", token.getSign());
    }

    @Override
    public void setInfo(NewCourseDetailInfo info, List<DetailRelativeCourse> relativeCourses) {
        courseInfo = info;
        headerLayout.setVisibility(View.VISIBLE);
        // After the info header is added, every header past the first is removed, so a reload
        // (such as the one started from the success dialog) begins again from the info block alone
        // before outline or detail go back in.
        headerAdapter.addHeaderView(headerLayout);
        for (int i = headerAdapter.getHeaderViews().size() - 1; i >= 1; i--) { //如果不是第一次加载，头部View加了3个需要进行清空
            headerAdapter.removeHeaderView(headerAdapter.getLastHeaderView());
        }
        headInfoHolder.bindData(info, 0, null);
        headInfoHolder.setPresenter(mPresenter);
        relativeCourseHolder.setIsPackage(info.getIsPackage());
        relativeCourseHolder.bindData(relativeCourses, 0, null);

        if (relativeCourses == null || relativeCourses.size() == 0) {
            relativeCourseHolder.itemView.setVisibility(View.GONE);
        }
        // Single courses wait for the first outline page, and setOutLineData then adds the detail
        // header and tabs. Packages have no outline, so the detail header and tabs are added here.
        // Example: a package with details gets tabs 课程 (tag 0) and 详情 (tag 1), with the detail
        // header at position 1.
        if (!info.getIsPackage()) {
            mPresenter.loadOutline(pageNumber);
        } else {
            descHolder.bindData(info.getDetails(), 0, null);
            if (!TextUtils.isEmpty(info.getDetails())) {
                headerAdapter.addHeaderView(descHolder.getConvertView());
            }
            setupTabs(!info.getIsPackage(), !TextUtils.isEmpty(info.getDetails()));
        }

        updateSignupButton(info.getIsPay() == 1);
    }

    @Override
    public void setTeacherInfo(List<PublicTeacherBean> teacherInfo) {
        teacherHolder.bindData(teacherInfo, 0, null);

    }

    @Override
    public void setOutLineData(ResponseData<CourseOutLineBean> bean) {
        // More than one header means the outline, and the detail if present, are already there, for
        // example on a later outline page. All trailing headers are removed so they go back in the
        // same order: outline at 1, detail at 2.
        for (int i = headerAdapter.getHeaderViews().size() - 1; i >= 1; i--) {
            headerAdapter.removeHeaderView(headerAdapter.getLastHeaderView());
        }

        if (bean != null) {
            // Passes the current page to the holder before that page is bound.
            outlineHolder.setOutlinePage(pageNumber);//设置当前页

            outlineHolder.bindData(bean, 0, null);

            headerAdapter.addHeaderView(outlineHolder.getConvertView());
            // Tabs are created only on the first call; later pages keep the existing tabs.
            setupTabs(!courseInfo.getIsPackage(), !TextUtils.isEmpty(courseInfo.getDetails()));
        }
        //显示详情
        descHolder.bindData(courseInfo.getDetails(), 0, null);
        // The detail goes in after the outline, so it sits at position 2 and matches the 详情 tag.
        // When bean is null no outline is added, so the detail lands at position 1 and this call
        // creates no tabs.
        if (!TextUtils.isEmpty(courseInfo.getDetails())) {
            headerAdapter.addHeaderView(descHolder.getConvertView());
        }

    }


    /**
     * Gathers the course name, the "course_type" intent extra, the stored grade name ("" if
     * unset), subject, price, user id, teacher names and single/package kind, and sends them as
     * the "course_signup" event.
     */
    private void reportSignup() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("course_signupname", courseInfo.getName());
        hashMap.put("course_signuptype_new", getIntent().getStringExtra("course_type"));
        hashMap.put("course_signupgrade", SpUtils.getString(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, ""));
        hashMap.put("course_signupsubject", courseInfo.getSubject());
        // An empty price or exactly "0.00" is reported as "0"; any other string, such as "99.00",
        // passes unchanged.
        if (TextUtils.isEmpty(courseInfo.getPrice()) || TextUtils.equals("0.00", courseInfo.getPrice())) {
            hashMap.put("course_signupprice", "0");
        } else {
            hashMap.put("course_signupprice", courseInfo.getPrice());
        }
        hashMap.put("course_signup_userid", UserManager.getInstance().getUserId());
        // Joins teacher real names with commas and no trailing separator: two teachers give "A,B",
        // and no teachers give "".
        StringBuilder teacherName = new StringBuilder();
        if (courseInfo.getTeachers() != null && courseInfo.getTeachers().size() > 0) {
            for (int i = 0; i < courseInfo.getTeachers().size(); i++) {
                teacherName.append(courseInfo.getTeachers().get(i).getRealname());
                if (i < courseInfo.getTeachers().size() - 1) {
                    teacherName.append(",");
                }
            }
        }
        hashMap.put("course_signupteacher", teacherName.toString());
        if (!courseInfo.getIsPackage()) {
            hashMap.put("course_signupsingleorpackage", "单品");
        } else {
            hashMap.put("course_signupsingleorpackage", "套餐");
        }
        h.n.analytics.AnalyticsManager.getInstance().onEvent(this, "course_signup", hashMap);
    }

    /**
     * Same shape as reportSignup, but under share keys and the "course_share" event; the price is
     * sent unchanged and the teacher entry holds courseInfo.getTeachers() directly.
     */
    private void reportShare() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("course_sharename", courseInfo.getName());
        hashMap.put("course_sharetype", getIntent().getStringExtra("course_type"));
        hashMap.put("course_sharegrade", SpUtils.getString(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, ""));
        hashMap.put("course_sharesubject", courseInfo.getSubject());
        hashMap.put("course_shareprice", courseInfo.getPrice());
        hashMap.put("course_share_userid", UserManager.getInstance().getUserId());
        StringBuilder teacherName = new StringBuilder();
        if (courseInfo.getTeachers() != null && courseInfo.getTeachers().size() > 0) {
            for (int i = 0; i < courseInfo.getTeachers().size(); i++) {
                teacherName.append(courseInfo.getTeachers().get(i).getRealname());
                if (i < courseInfo.getTeachers().size() - 1) {
                    teacherName.append(",");
                }
            }
        }
        hashMap.put("course_shareteacher", courseInfo.getTeachers());
        if (!courseInfo.getIsPackage()) {
            hashMap.put("course_sharesingleorpackage", "单品");
        } else {
            hashMap.put("course_sharesingleorpackage", "套餐");
        }
        h.n.analytics.AnalyticsManager.getInstance().onEvent(this, "course_share", hashMap);
    }

    /**
     * Adds tabs at most once. Each tag is the header position its tab scrolls to: 课程 is always 0,
     * and 大纲 and 详情 take the next indexes only when present. A single course with details gets
     * tags 0, 1, 2; one without details gets 0, 1.
     */
    private void setupTabs(boolean isOutline, boolean isDetail) {
        if (tabLayout.getTabCount() > 0) {//只添加一次
            return;
        }
        tabLayout.addTabWithTag("课程", 0);
        int tabIndex = 0;
        if (isOutline) {
            tabLayout.addTabWithTag("大纲", ++tabIndex);
        }
        if (isDetail) {
            tabLayout.addTabWithTag("详情", ++tabIndex);
        }

        tabLayout.setCusTabSelectedListener(new CustomizeTabLayout.CustomTabSelectedListener() {
            @Override
            public void onTabSelected2(TabLayout.Tab tab) {
                // Scrolls only when the user isn't touching and the list isn't settling (state 2
                // is SCROLL_STATE_SETTLING), so selections made by changeTabVisible during a
                // scroll don't move the list. Picking tag 0 hides the bar, matching how
                // changeTabVisible treats the top.
                if (!userTouching && recyclerView.getScrollState() != 2) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset((Integer) tab.getTag(), tabOffset);
                    if ((Integer) tab.getTag() == 0) {
                        tabLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void setBackToken(BackTokenBean backTokenBean, String course_id) {
        // Several class videos open a chooser. With none, a non-empty room id enters room
        // playback, and otherwise a toast says no playback is available.
        List<String> videos = backTokenBean.getClass_in_data();
        if (videos != null && videos.size() > 0) {

            showVideoChooser(videos, course_id);
        } else {

            if (!TextUtils.isEmpty(backTokenBean.getRoom_id()))
                LiveRoomLauncher.getInstance().enterPlaybackRoom(this,
                        backTokenBean.getRoom_id(), backTokenBean.getToken());
            else
                showToastMsg("暂无回放");
        }
    }

    /**
     * Each entry becomes a wheel item labelled 视频1, 视频2 … in list order, with the first one
     * preselected. Confirming passes the chosen text and course_id to openVideo and closes the
     * dialog. Each call replaces the dialog field with a new dialog.
     */
    private void showVideoChooser(List<String> videos, String course_id) {
        List<WheelBean> wheelBeanList = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            wheelBeanList.add(new WheelBean(videos.get(i), "视频" + (i + 1)));
        }
        videoChooseDialog = new CustomCommonBottomDialog(getActivity());
        videoChooseDialog.setItems(wheelBeanList, 0);
        videoChooseDialog.show();
        videoChooseDialog.setConfirmListener(new CustomCommonBottomDialog.ConfirmListener() {
            @Override
            public void onConfirm(String text) {
                LiveRoomLauncher.getInstance().openVideo(text, course_id);
                videoChooseDialog.dismiss();
            }
        });

    }

    private CustomCommonBottomDialog videoChooseDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        headInfoHolder.releaseCountDownTimer();//销毁计时器操作
    }

    @Override
    public void setBottomBtnTxt(String txt, int color, boolean enable) {
        bottomButton.setText(txt);
        bottomButton.setBackgroundColor(color);
    }


    /**
     * Always shows the bottom bar. Status 1 means signup is open: the button reads 已报名 and is
     * disabled when paid, and reads 立即报名 and is enabled otherwise. Status 2 disables it with
     * 课程报名结束. Any other status leaves text and state as they were. A click runs applySignup and
     * then the signup event, but only when AppRouter.ensureLogin(0) returns false.
     */
    private void updateSignupButton(boolean isPay) {
        bottomLayout.setVisibility(View.VISIBLE);
        if (courseInfo.getStatus() == 1) {
            bottomButton.setEnabled(!isPay);
            bottomButton.setText(isPay ? "已报名" : "立即报名");
            bottomButton.setOnClickListener(v -> {
                if (!AppRouter.ensureLogin(0)) {
                    mPresenter.applySignup();
                    reportSignup();
                }
            });
        } else if (courseInfo.getStatus() == 2) {
            bottomButton.setEnabled(false);
            bottomButton.setText("课程报名结束");
        }
    }

    @Override
    public void showApplySuccessDialog() {
        // Built once, with the wx image of the course held at the first show; later shows reuse
        // it. Its button dismisses it and calls loadCourseDetail again, the same load that
        // processLogic starts.
        if (applySuccessDialog == null) {
            applySuccessDialog = DialogHelper.createApplySuccessDialog(this, courseInfo.getWx_image(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applySuccessDialog.dismiss();
                    mPresenter.loadCourseDetail();
                }
            });
        }
        applySuccessDialog.show();
    }
}
