/*
 * Shows a month or week calendar of the signed-in user's courses, with the day's course cards
 * listed under it, and starts live classes or replays from those cards. The field `select` is the
 * query key shared by every load: Unix seconds when the page opens or a refresh event arrives, and
 * the `DateUtils.formatDate` result after a date tap. Date taps, pull-to-refresh and load-more all
 * call the presenter with `select`. The CourseCalendarView callbacks then mark days that have
 * courses, fill the shared `courses` list, stop the refresh animation, or open a live room or
 * playback. `initView` must run before `registerListener`, because the listeners use the views and
 * the adapter that it creates.
 */
package com.nj.baijiayun.module_main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.schedule.ScheduleRecyclerView;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.bean.WheelBean;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_common.utils.DateUtils;
import com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CalendarBean;
import com.nj.baijiayun.module_main.bean.CourseBean;
import com.nj.baijiayun.module_main.contract.CourseCalendarContract;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.TokenBean;
import com.nj.baijiayun.module_public.helper.videoplay.LiveRoomLauncher;
import com.nj.baijiayun.module_public.helper.AccountHelper;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.RefreshHelper;
import com.nj.baijiayun.module_public.throttle.ClickThrottle;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;

import h.n.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CalendarFragment extends BaseFragment<CourseCalendarContract.CourseCalendarPresenter> implements CourseCalendarContract.CourseCalendarView {
    private static final int MAX_LINES = 4;
    /**
     * Set by `CalendarFragmentMembersInjector.injectPresenter`; the calls in this class go through
     * `mPresenter`.
     */
    @Inject
    CourseCalendarContract.CourseCalendarPresenter presenter;

    private ScheduleLayout scheduleLayout;
    private ScheduleRecyclerView scheduleRecyclerView;
    /**
     * The same list instance is handed to `CourseAdapter` in `initView`, so the adapter only sees
     * changes made to this object in place; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<CourseBean> courses;
    private CourseAdapter adapter;
    /**
     * Starts empty, so the first date tap never matches it. The date-tap handler compares against
     * it so that tapping the already selected day does not reload; refresh and load-more reuse
     * whatever value it holds.
     */
    private String select = "";

    private TextView select_day;
    private ImageView nextMonth;
    private ImageView lastMonth;
    private TextView today;
    private ImageView no_data;
    private TextView no_data_txt;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout rlNoLogin;
    private TextView tvLoginRegister;
    /**
     * Holds the most recently created dialog so its confirm listener can dismiss it; each call to
     * `showCoursePlayBackDialog` replaces it.
     */
    private CustomCommonBottomDialog customCommonBottomDialog;

    /**
     * Sends the "replay_click" event for one course with grade (read from preferences, empty when
     * unset), type name, subject, topic and user id; called from the replay callback after the
     * replay request is issued.
     */
    private void initTrackNewNew(CourseBean courseBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("replay_grade", SpUtils.getString(getContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, ""));
        params.put("replay_type", courseBean.getCourseTypeName());
        params.put("replay_subject", courseBean.getCourse_subject());
        params.put("replay_name", courseBean.getCourse_topic());
        params.put("replay_userid", AccountHelper.getInstance().getUserId());
        AnalyticsManager.getInstance().onEvent(getContext(), "replay_click", params);
    }


    /**
     * Static and uses the application context so the static nested adapter can call it; fired
     * after navigating to preview materials.
     */
    private static void initTrackNewNew2() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("previewmaterials_userid", AccountHelper.getInstance().getUserId());
        AnalyticsManager.getInstance().onEvent(AppUtils.getApp(), "previewmaterials_click", params);
    }


    /**
     * Static for the same reason; fired when a whole course card is tapped.
     */
    private static void initTrackNewNew3() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("viewcourse_userid", AccountHelper.getInstance().getUserId());
        AnalyticsManager.getInstance().onEvent(AppUtils.getApp(), "studycourse_click", params);
    }

    /**
     * Builds one entry per link, labelled "视频1", "视频2" and so on, with the first preselected. The
     * confirmed string goes to openVideo together with the token passed in here.
     */
    private void showCoursePlayBackDialog(List<String> link,String token) {
        List<WheelBean> wheelBeans = new ArrayList<>();
        for (int i = 0; i < link.size(); i++) {
            wheelBeans.add(new WheelBean(link.get(i),
                    "视频" + (i + 1)));

        }

        customCommonBottomDialog = new CustomCommonBottomDialog(getActivity());
        customCommonBottomDialog.setItems(wheelBeans,0);
        customCommonBottomDialog.show();
        customCommonBottomDialog.setConfirmListener(new CustomCommonBottomDialog.ConfirmListener() {
            @Override
            public void onConfirm(String content) {
                LiveRoomLauncher.getInstance().openVideo(content, token);
                customCommonBottomDialog.dismiss();
            }
        });
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_calendar;
    }


    /**
     * A refresh replaces the list and decides the empty placeholder; a non-refresh page is
     * appended without touching it, so an empty later page keeps whatever placeholder state the
     * last refresh set. Example: a refresh with 0 items clears the list and shows the image and
     * text.
     */
    @Override
    public void showCourses(List<CourseBean> courseBeans, boolean isRefresh) {
        if (isRefresh) {
            if (courseBeans.size() == 0) {
                no_data.setVisibility(View.VISIBLE);
                no_data_txt.setVisibility(View.VISIBLE);
            } else {
                no_data.setVisibility(View.GONE);
                no_data_txt.setVisibility(View.GONE);
            }
            courses.clear();
        }
        courses.addAll(courseBeans);
        // A full rebind is used because items are cleared and added in place rather than notified
        // by range.
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the day markers with one per entry in `time_list`, then reloads the first page of
     * courses for `select`, so markers are set before the list refresh is requested.
     */
    @Override
    public void showCalendar(CalendarBean calendarBean) {
        scheduleLayout.removeAllTaskHints();
        List<Integer> list = new ArrayList<>();
        for (String s : calendarBean.getTime_list()
                ) {
            // Takes the third dash-separated part as the day of month, so a part "07" becomes 7;
            // an entry with fewer than three parts throws ArrayIndexOutOfBoundsException and a
            // non-numeric part throws NumberFormatException.
            String[] ss = s.split("-");
            list.add(Integer.valueOf(ss[2]));
        }

        scheduleLayout.addTaskHints(list);
        mPresenter.loadCourseList(select, true);
    }

    @Override
    public void loadFinish(boolean isRefresh) {
        // `isRefresh` picks which animation `RefreshHelper` ends: pull-to-refresh or load-more.
        RefreshHelper.getInstance().finishRefreshing(isRefresh, refreshLayout);

    }

    @Override
    protected void initView(View view) {
        // Binds every view the listeners use and attaches the adapter to the recycler view
        // embedded in the schedule layout.
        scheduleLayout = view.findViewById(R.id.slSchedule);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RefreshHelper.getInstance().setupRefreshStyle(getActivity(), refreshLayout);

        courses = new ArrayList<>();
        scheduleRecyclerView = scheduleLayout.getSchedulerRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        scheduleRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Turns off the change animation so rebinding items does not cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        scheduleRecyclerView.setItemAnimator(itemAnimator);

        adapter = new CourseAdapter(getActivity(), courses);
        scheduleRecyclerView.setAdapter(adapter);

        select_day = view.findViewById(R.id.tv_select_day);
        nextMonth = view.findViewById(R.id.iv_next_month);
        lastMonth = view.findViewById(R.id.iv_last_month);
        Calendar c = Calendar.getInstance();
        // `Calendar.MONTH` is zero-based, hence the +1 for the displayed month.
        select_day.setText(String.format("%d年%d月", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1));

        today = view.findViewById(R.id.tv_today);

        no_data = view.findViewById(R.id.iv_no_data);
        no_data_txt = view.findViewById(R.id.tv_no_data);

        rlNoLogin = view.findViewById(R.id.rl_no_login);
        tvLoginRegister = view.findViewById(R.id.tv_login_register);
        // Applied only when the page is already visible; otherwise `setUserVisibleHint` handles
        // the overlay later.
        if (getUserVisibleHint()) {
            rlNoLogin.setVisibility(AccountHelper.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        if (AccountHelper.getInstance().isLogin()) {
            select = String.valueOf(System.currentTimeMillis() / 1000);
            if (!TextUtils.isEmpty(select)) {
                mPresenter.loadCourseDetail(select);
            }
        }
    }

    @Override
    public void processLogic() {
        KeyEventBus.get().with("refresh_page_type", Integer.class).observe(this, test -> {
            if (test != null && test >= 0) {
                if (rlNoLogin != null) {
                    rlNoLogin.setVisibility(View.GONE);
                    select = String.valueOf(System.currentTimeMillis() / 1000);
                    if (!TextUtils.isEmpty(select)) {
                        mPresenter.loadCourseDetail(select);
                    }
                }
            }
        });

    }

    @Override
    public void registerListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the first page for the current `select`; `showCourses` then replaces the
                // list.
                mPresenter.loadCourseList(select, true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page for the same `select`; `showCourses` appends it.
                mPresenter.loadCourseList(select, false);
            }
        });

        // These only move the calendar widget; the header text is updated through `onPageChange`.
        today.setOnClickListener(v -> scheduleLayout.getMonthCalendar().setTodayToView());
        nextMonth.setOnClickListener(v -> scheduleLayout.getMonthCalendar().nextMonth());
        lastMonth.setOnClickListener(v -> scheduleLayout.getMonthCalendar().lastMonth());

        adapter.setOnCourseClickListener(new CourseAdapter.OnCourseClickListener() {
            @Override
            public void onCourseStart(int position) {
                if (courses.get(position).getPlatform_type() == 1) {
                    showToastMsg(R.string.main_not_support);
                } else {
                    mPresenter.loadRoomToken(String.valueOf(courses.get(position).getCourse_id()), courses.get(position).getCourse_type());
                }
            }

            @Override
            public void onCourseReplay(int position) {

                mPresenter.loadCourseCalendar(String.valueOf(courses.get(position).getCourse_id()), courses.get(position).getCourse_type(),courses.get(position).getCourse_topic());

                initTrackNewNew(courses.get(position));
            }
        });


        // The month arrows are hidden in week mode and shown again when month mode returns.
        scheduleLayout.setWeekMonthChangeListener(new com.jeek.calendar.widget.calendar.OnWeekMonthChangeListener() {
            @Override
            public void onChangeToWeek() {
                nextMonth.setVisibility(View.GONE);
                lastMonth.setVisibility(View.GONE);
            }

            @Override
            public void onChangeToMonth() {
                if (nextMonth.getVisibility() == View.GONE) {
                    nextMonth.setVisibility(View.VISIBLE);
                    lastMonth.setVisibility(View.VISIBLE);
                }
            }
        });

        scheduleLayout.setOnCalendarClickListener(new com.jeek.calendar.widget.calendar.OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                month = month + 1;
                String day_select = String.valueOf(DateUtils.formatDate(year, month, day));
                if (!select.equals(day_select)) {
                    select = day_select;
                    select_day.setText(String.format("%d年%d月", year, month));
                    mPresenter.loadCourseDetail(select);
                    Calendar c = Calendar.getInstance();
                    if (year == c.get(Calendar.YEAR) && (month - 1) == c.get(Calendar.MONTH) && day == c.get(Calendar.DATE)) {
                        today.setText("今天");
                    } else {
                        today.setText("回到今天");
                    }
                }
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                select_day.setText(String.format("%d年%d月", year, month + 1));
                Calendar c = Calendar.getInstance();
                if (year == c.get(Calendar.YEAR) && month == c.get(Calendar.MONTH) && day == c.get(Calendar.DATE)) {
                    today.setText("今天");
                } else {
                    today.setText("回到今天");
                }
            }
        });

        tvLoginRegister.setOnClickListener(v ->
                AppRouter.ensureLogin(2));
    }

    @Override
    public void setBackTOken(BackTokenBean bean, String token) {
        List<String> classInData = bean.getClass_in_data();
        if (classInData != null && classInData.size() > 0) {
            showCoursePlayBackDialog(classInData, token);
        } else {
            if (TextUtils.isEmpty(bean.getRoom_id())) {
                showToastMsg("暂无回放");
                return;
            }
            LiveRoomLauncher.getInstance().enterPlaybackRoom(getContext(), bean.getRoom_id(), bean.getToken());
        }
    }

    @Override
    public void setToken(TokenBean bean) {
        LiveRoomLauncher.getInstance().enterCourse(getContext(), Integer.parseInt(bean.getRoom_type()), bean.getUser_name(), bean.getRoom_id(),
                bean.getUser_avatar(), bean.getUser_role(), String.valueOf(bean.getUser_number()), bean.getSign());
    }

    /**
     * The overlay is updated when the page becomes visible. If rlNoLogin is not bound yet, initView
     * applies the same update once it binds it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && rlNoLogin != null) {
            if (AccountHelper.getInstance().isLogin()) {
                rlNoLogin.setVisibility(View.GONE);
            } else {
                rlNoLogin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void dataSuccess(List list, boolean isRefresh) {
    }

    /**
     * Binds course cards from the fragment's shared list and handles navigation to detail, teacher
     * and evaluation pages itself; start and replay actions go through `OnCourseClickListener` so
     * the fragment can call its presenter.
     */
    static class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {

        private Context context;
        private List<CourseBean> courses;
        private OnCourseClickListener listener;

        public CourseAdapter(Context context, List<CourseBean> courses) {
            this.context = context;
            this.courses = courses;
        }

        @NonNull
        @Override
        public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.main_item_new_home_course, viewGroup, false);
            CourseViewHolder holder = new CourseViewHolder(view);
            return holder;
        }


        @Override
        public void onBindViewHolder(@NonNull CourseViewHolder holder, final int position) {
            CourseBean item = courses.get(position);
            // `course_status` 1, 2 and 3 pick the not-started, in-progress and ended badges; any
            // other value gets the error badge.
            holder.tvStatus.setBackgroundResource(item.getCourse_status() == 1 ? R.drawable.main_not_start : (item.getCourse_status() == 2 ? R.drawable.main_going_on : (item.getCourse_status() == 3 ? R.drawable.main_have_end : R.drawable.main_error)));
            // `course_type` "1", "2" and "3" pick their own icons; any other value, including
            // null, gets the remaining icon.
            holder.ivVip.setImageResource("1".equals(item.getCourse_type()) ? R.drawable.main_ic_vip_course :
                    "2".equals(item.getCourse_type()) ? R.drawable.main_ic_group_course :
                            "3".equals(item.getCourse_type()) ? R.drawable.main_ic_live_course
                                    : R.drawable.main_ic_vip_test_course);
            holder.tvTitle.setText(item.getCourse_topic());


            ImageLoader.with(context).asCircle()
                    .load(item.getTeacher_avatar())
                    .into(holder.ivHeader);

            holder.tvName.setText(item.getTeacher_name());
            // String concatenation shows "null" for a missing grade or subject.
            holder.tvClassify.setText(item.getCourse_grade() + " " + item.getCourse_subject());
            holder.tvTime.setText(item.getCourse_slot());

            // Only `transcoding_status` "1" shows the replay button, the view next to it and the
            // taller card background.
            if ("1".equals(item.getTranscoding_status())) {
                holder.tvShortBtnLeft.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.VISIBLE);
                holder.itemView.setBackgroundResource(R.drawable.main_home_item_shadow);
            } else {
                holder.tvShortBtnLeft.setVisibility(View.GONE);
                holder.view.setVisibility(View.GONE);
                holder.itemView.setBackgroundResource(R.drawable.main_home_item_short_shadow);
            }

            // `is_evaluate` 0 offers "评价老师"; any other value offers "查看评价".
            if (item.getIs_evaluate() == 0) {
                holder.tvShortBtnRight.setText("评价老师");
            } else {
                holder.tvShortBtnRight.setText("查看评价");
            }



            // The long button's text also serves as its state: the click handler below branches on
            // "开始上课" and "预习资料", so changing either string here means changing it there too.
            if (item.isNotStart()) {
                holder.tvLongBtn.setText("预习资料");
                holder.tvLongBtn.setTextColor(context.getResources().getColor(R.color.color_f43939));
                holder.tvLongBtn.setBackgroundResource(R.drawable.main_bg_long_btn_not_start);
                holder.llShortBtn.setVisibility(View.GONE);
                holder.tvLongBtn.setVisibility(View.VISIBLE);
            } else if (item.isGoingOn()) {
                holder.tvLongBtn.setText("开始上课");
                holder.tvLongBtn.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvLongBtn.setBackgroundResource(R.drawable.main_bg_long_btn_going_on);
                holder.llShortBtn.setVisibility(View.GONE);
                holder.tvLongBtn.setVisibility(View.VISIBLE);
            } else if (item.isEnd()) {
                holder.llShortBtn.setVisibility(View.VISIBLE);
                holder.tvLongBtn.setVisibility(View.GONE);
            } else {
                holder.llShortBtn.setVisibility(View.GONE);
                holder.tvLongBtn.setVisibility(View.GONE);
            }


            // Every handler checks `ClickThrottle.isFastClick` first, so rapid repeat taps are
            // dropped.
            holder.itemView.setOnClickListener(v -> {
                if (!ClickThrottle.isFastClick()) {
                    initTrackNewNew3();
                    ARouter.getInstance().build("/course/xd_detail_info")
                            .withInt("courseId", item.getCourse_id())
                            .withString("courseType", item.getCourse_type())
                            .navigation();

                }
            });
            holder.ivHeader.setOnClickListener(v -> {
                if (!ClickThrottle.isFastClick()) {
                    ARouter.getInstance().build("/course/teacher_info")
                            .withString("teacherId", item.getTeacher_id())
                            .navigation();
                }
            });
            // `position` is captured at bind time, and the fragment uses it to index its `courses`
            // list.
            holder.tvShortBtnLeft.setOnClickListener(v -> {
                if (!ClickThrottle.isFastClick()) {
                    if (listener != null) {
                        listener.onCourseReplay(position);
                    }
                }
            });

            holder.tvShortBtnRight.setOnClickListener(v -> {
                if (!ClickThrottle.isFastClick()) {
                    ARouter.getInstance().build("/course/evaluate")
                            .withString("courseId",
                                    String.valueOf(item.getCourse_id()))
                            .withString("courseType", item.getCourse_type())
                            .navigation();
                }
            });

            holder.tvLongBtn.setOnClickListener(v -> {
                if (!ClickThrottle.isFastClick()) {
                    // Dispatches on the label set during binding rather than on the course status.
                    if (holder.tvLongBtn.getText().toString().equals("开始上课")) {
                        if (listener != null) {
                            listener.onCourseStart(position);
                        } else {
                            ARouter.getInstance().build("/course/xd_detail_info")
                                    .withInt("courseId", item.getCourse_id())
                                    .withString("courseType", item.getCourse_type())
                                    .navigation();
                        }
                    } else if (holder.tvLongBtn.getText().toString().equals("预习资料")) {
                        // A `course_status` of 4 ends here without navigating or sending
                        // analytics.
                        if (4 == item.getCourse_status()) {
                            return;
                        }
                        ARouter.getInstance().build("/course/xd_detail_info")
                                .withInt("courseId", item.getCourse_id())
                                .withString("courseType", item.getCourse_type())
                                .navigation();
                        initTrackNewNew2();
                    }
                }

            });
        }

        /**
         * Set once from the fragment's `registerListener`; until then, replay taps do nothing and
         * start taps fall back to the detail page.
         */
        public void setOnCourseClickListener(OnCourseClickListener listener) {
            this.listener = listener;
        }


        @Override
        public int getItemCount() {
            return courses.size();
        }

        /**
         * Looks up the card's child views once per holder so binding does not search the layout
         * again.
         */
        static class CourseViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivVip;
            private ImageView tvStatus;
            private TextView tvTitle;
            private ImageView ivHeader;
            private TextView tvTime;
            private TextView tvName;
            private TextView tvClassify;
            private TextView tvShortBtnLeft;
            private TextView tvShortBtnRight;
            private LinearLayout llShortBtn;
            private TextView tvLongBtn;
            private View view;

            public CourseViewHolder(@NonNull View itemView) {
                super(itemView);
                ivVip = itemView.findViewById(R.id.tv_isVip);
                tvStatus = itemView.findViewById(R.id.tv_status);
                tvTitle = itemView.findViewById(R.id.tv_title);
                ivHeader = itemView.findViewById(R.id.iv_header);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvName = itemView.findViewById(R.id.tv_name);
                tvClassify = itemView.findViewById(R.id.tv_classify);
                tvShortBtnLeft = itemView.findViewById(R.id.tv_short_btn_left);
                tvShortBtnRight = itemView.findViewById(R.id.tv_short_btn_right);
                llShortBtn = itemView.findViewById(R.id.ll_short_btn);
                tvLongBtn = itemView.findViewById(R.id.tv_long_btn);
                view = itemView.findViewById(R.id.view);
            }
        }

        /**
         * Positions are adapter positions, which match indexes in the list shared with the
         * fragment.
         */
        public interface OnCourseClickListener {
            void onCourseStart(int position);

            void onCourseReplay(int position);
        }
    }

}
