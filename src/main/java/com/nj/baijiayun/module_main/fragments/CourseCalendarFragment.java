/*
 * Shows a logged-in user's course schedule: a month/week calendar with marked days above a list of
 * courses for the selected day, where each card offers preview, join live, replay or evaluate.
 * Loading starts with loadCourseDetail(selectedDate). When the marked-day list arrives in
 * showCalendar, it requests the course list for the same date as a fresh page, and showCourses
 * fills the shared courses list. Pull-to-refresh and load-more reuse selectedDate, while calendar
 * taps, visibility changes and the bus event replace it. Joining live goes through loadRoomToken
 * and setToken; replay goes through loadCourseCalendar and setBackTOken.
 */
package com.nj.baijiayun.module_main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeek.calendar.widget.calendar.OnCalendarClickListener;
import com.jeek.calendar.widget.calendar.OnWeekMonthChangeListener;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.schedule.ScheduleRecyclerView;
import com.nj.baijiayun.basic.utils.AppContextHolder;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.base.BaseAppFragment;
import com.nj.baijiayun.module_common.bean.WheelBean;
import com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_common.util.TimeUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.CalendarBean;
import com.nj.baijiayun.module_main.bean.CourseBean;
import com.nj.baijiayun.module_main.contract.CourseCalendarContract;
import com.nj.baijiayun.module_public.helper.videoplay.LiveRoomLauncher;
import com.nj.baijiayun.module_public.throttle.ClickThrottle;
import com.nj.baijiayun.module_public.util.RefreshHelper;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.TokenBean;
import com.nj.baijiayun.module_public.widget.TagSpan;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.api.RefreshLayout;
import com.nj.baijiayun.refresh.listener.OnLoadMoreListener;
import com.nj.baijiayun.refresh.listener.OnRefreshListener;

import h.n.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the view side of the contract: presenter results arrive through showCalendar,
 * showCourses, setToken, setBackTOken and loadFinish, and user actions are turned into presenter
 * calls.
 */
public class CourseCalendarFragment extends BaseAppFragment<CourseCalendarContract.CourseCalendarPresenter> implements CourseCalendarContract.CourseCalendarView {
    private ScheduleLayout scheduleLayout;
    private ScheduleRecyclerView scheduleRecyclerView;
    private CourseAdapter adapter;
    /**
     * The same list instance is handed to CourseAdapter in initView, so clearing or appending here
     * and then notifying the adapter is how the visible list changes.
     */
    private List<CourseBean> courses;
    private TextView tvSelectDay, tvToday;//选中日期
    private ImageView ivNextMonth, ivLastMonth;
    private ImageView ivNoData;
    private TextView tvNoData;

    private SmartRefreshLayout refreshLayout;
    /**
     * Selected day as whole seconds since the epoch in string form; it stays empty until a
     * logged-in load or a calendar tap sets it, and it is the date sent with every list and
     * calendar request.
     */
    private String selectedDate = "";

    @Inject
    CourseCalendarContract.CourseCalendarPresenter presenter;

    /**
     * Sends a "replay_click" event with the grade stored in preferences (empty string if none),
     * the course's type name, subject, topic and the current user id.
     */
    private void trackReplayClick(CourseBean data) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("replay_grade", SpUtils.get(getContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, ""));
        properties.put("replay_type", data.getCourseTypeName());
        properties.put("replay_subject", data.getCourse_subject());
        properties.put("replay_name", data.getCourse_topic());
        properties.put("replay_userid", UserManager.getInstance().getUserId());
        AnalyticsManager.getInstance().onEvent(getContext(), "replay_click", properties);
    }

    /**
     * Static and using the application context, so it needs no fragment instance.
     */
    private static void trackPreviewMaterialsClick() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("previewmaterials_userid", UserManager.getInstance().getUserId());
        AnalyticsManager.getInstance().onEvent(AppContextHolder.getContext(),"previewmaterials_click", properties);
    }

    private static void trackViewCourseClick() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("viewcourse_userid", UserManager.getInstance().getUserId());
        AnalyticsManager.getInstance().onEvent(AppContextHolder.getContext(),"studycourse_click", properties);
    }

    /**
     * A true hasMore is handled as a first page: the empty-state views are updated and the list is
     * cleared before adding. A false value appends, as in load-more, and leaves the empty-state
     * views as they were, so an empty extra page never shows the no-data image.
     */
    @Override
    public void showCourses(List<CourseBean> cs, boolean hasMore) {
        if (hasMore) {
            if (cs.size() == 0) {
                ivNoData.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                ivNoData.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
            }

            courses.clear();
        }
        courses.addAll(cs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dataSuccess(List data, boolean hasMore) {

    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_calendar;
    }

    @Override
    public void showCalendar(CalendarBean data) {
        // Old hints are cleared first so days marked for a previous request do not remain.
        scheduleLayout.removeAllTaskHints();
        List<Integer> days = new ArrayList<>();
        for (String date : data.getTime_list())
            days.add(Integer.valueOf(date.split("-")[2]));
        scheduleLayout.addTaskHints(days);
        // Once the marked days are shown, the course list for the same day is reloaded as a fresh
        // page.
        mPresenter.loadCourseList(selectedDate, true);
    }

    @Override
    protected void initView(View root) {
        scheduleLayout = root.findViewById(R.id.slSchedule);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        RefreshHelper.getInstance().setupRefreshStyle(getActivity(), refreshLayout);
        // Must exist before the adapter is built, because the adapter keeps this exact list.
        courses = new ArrayList<>();
        scheduleRecyclerView = scheduleLayout.getSchedulerRecyclerView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        scheduleRecyclerView.setLayoutManager(layoutManager);
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Turning off change animations stops items from cross-fading each time the list is
        // refreshed with notifyDataSetChanged.
        itemAnimator.setSupportsChangeAnimations(false);
        scheduleRecyclerView.setItemAnimator(itemAnimator);
        adapter = new CourseAdapter(getActivity(), courses);
        scheduleRecyclerView.setAdapter(adapter);

        tvSelectDay = root.findViewById(R.id.tv_select_day);
        ivNextMonth = root.findViewById(R.id.iv_next_month);
        ivLastMonth = root.findViewById(R.id.iv_last_month);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added for the header; the header starts at the
        // current year and month.
        tvSelectDay.setText(String.format("%d年%d月", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
        ivNoData = root.findViewById(R.id.iv_no_data);
        tvNoData = root.findViewById(R.id.tv_no_data);
        tvToday = root.findViewById(R.id.tv_today);
    }

    @Override
    public void loadFinish(boolean success) {
        // Ends the refresh or load-more spinner whether or not the request succeeded.
        RefreshHelper.getInstance().finishRefreshing(success, refreshLayout);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Both this lazy-init hook and processLogic reset the selection to the current moment and
        // load its calendar data, but only for a logged-in user.
        if (UserManager.getInstance().isLogin()) {
            selectedDate = String.valueOf(System.currentTimeMillis() / 1000);
            if (!android.text.TextUtils.isEmpty(selectedDate))
                mPresenter.loadCourseDetail(selectedDate);
        }
    }

    @Override
    public void processLogic() {
        if (UserManager.getInstance().isLogin()) {
            selectedDate = String.valueOf(System.currentTimeMillis() / 1000);
            if (!android.text.TextUtils.isEmpty(selectedDate))
                mPresenter.loadCourseDetail(selectedDate);
        }

        // Tied to this fragment's lifecycle. Any non-negative value posted under
        // "refresh_page_type" resets the selection to now and reloads, while null or negative
        // values are ignored.
        KeyEventBus.get().with("refresh_page_type", Integer.class).observe(this, integer -> {
            if (integer != null) {
            // The assignment inside the condition moves selectedDate to the current time before
            // loading, so a day picked earlier is dropped.
            if (integer >=0&&!android.text.TextUtils.isEmpty(selectedDate = String.valueOf(System.currentTimeMillis() / 1000)))
                mPresenter.loadCourseDetail(selectedDate);
                }
        });
    }

    @Override
    public void registerListener() {
        // Pull-to-refresh reloads the first page for the current day, while load-more asks for the
        // next page of the same day.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadCourseList(selectedDate, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadCourseList(selectedDate, false);
            }
        });

        // The arrows only page the month calendar; they are hidden in week mode by the listener
        // below.
        ivNextMonth.setOnClickListener(v -> scheduleLayout.getMonthCalendar().nextMonth());

        ivLastMonth.setOnClickListener(v -> scheduleLayout.getMonthCalendar().lastMonth());

        adapter.setOnCourseClickListener(new OnCourseClickListener() {
            @Override
            public void onStartClass(int position) {
                // Courses with platform_type 1 only show a not-supported toast. Others request a
                // room token with the course id and type; entering the room with that token is
                // done in setToken.
                if (courses.get(position).getPlatform_type() == 1) {
                    showToastMsg(R.string.main_not_support);
                } else {
                    mPresenter.loadRoomToken(String.valueOf(courses.get(position).getCourse_id()), courses.get(position).getCourse_type());
                }
            }

            @Override
            public void onReplayClick(int position) {
                // Requests replay data by course id, type and topic, then logs the replay click;
                // opening the video is handled in setBackTOken.
                mPresenter.loadCourseCalendar(String.valueOf(courses.get(position).getCourse_id()), courses.get(position).getCourse_type(),courses.get(position).getCourse_topic());
                trackReplayClick(courses.get(position));
            }
        });

        // The month arrows are meaningless in week mode, so they are hidden there and shown again
        // when the layout returns to month mode.
        scheduleLayout.setWeekMonthChangeListener(new OnWeekMonthChangeListener() {
            @Override
            public void onChangeToWeek() {
                ivNextMonth.setVisibility(View.GONE);
                ivLastMonth.setVisibility(View.GONE);
            }

            @Override
            public void onChangeToMonth() {
                if (ivNextMonth.getVisibility() == View.GONE){
                    ivNextMonth.setVisibility(View.VISIBLE);
                    ivLastMonth.setVisibility(View.VISIBLE);
                }
            }
        });

        scheduleLayout.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                // The calendar gives a zero-based month, while TimeUtils.getTimestamp is given
                // month + 1. For example, a tap on month 2, day 5 asks for the timestamp of March
                // 5.
                String date = String.valueOf(TimeUtils.getTimestamp(year, month + 1, day));
                // Tapping the already selected day does nothing, which avoids a duplicate request.
                if (!selectedDate.equals(date)) {
                    selectedDate = date;
                    tvSelectDay.setText(String.format("%d年%d月", year, month + 1));
                    mPresenter.loadCourseDetail(selectedDate);

                    Calendar instance = Calendar.getInstance();
                    int y = instance.get(Calendar.YEAR);
                    int m = instance.get(Calendar.MONTH);
                    int d = instance.get(Calendar.DATE);
                    // The tapped month and Calendar.MONTH are both zero-based, so they compare
                    // directly. On today the "today" label is greyed and inert; on any other day
                    // it turns red and jumps back to today when tapped.
                    if (year==y&&month==m&&day==d) {
                        tvToday.setOnClickListener(null);
                        tvToday.setTextColor(ContextCompat.getColor(getContext(),R.color.main_A1A1A8));
                    } else {
                        tvToday.setTextColor(ContextCompat.getColor(getContext(),R.color.main_FB1B1B));
                        tvToday.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                scheduleLayout.getMonthCalendar().setTodayToView();
                            }
                        });
                    }
                }
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                tvSelectDay.setText(String.format("%d年%d月", year, month + 1));

                Calendar instance = Calendar.getInstance();
                int y = instance.get(Calendar.YEAR);
                int m = instance.get(Calendar.MONTH);
                int d = instance.get(Calendar.DATE);
                if (year==y&&month==m&&day==d) {
                    tvToday.setOnClickListener(null);
                    tvToday.setTextColor(ContextCompat.getColor(getContext(),R.color.main_A1A1A8));
                } else {
                    tvToday.setTextColor(ContextCompat.getColor(getContext(),R.color.main_FB1B1B));
                    tvToday.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scheduleLayout.getMonthCalendar().setTodayToView();
                        }
                    });
                }
            }
        });
    }

    /**
     * Replay picker: one entry per class-in URL ("视频1", "视频2" …). The chosen URL goes to the
     * listener and the dialog closes.
     */
    private void showSelectDialog(List<String> urls, String token, CustomCommonBottomDialog.ConfirmListener listener) {
        // Each URL keeps its own value with a numbered label, so the picker shows "视频1", "视频2" and
        // so on in list order.
        List<WheelBean> wheelBeans = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            wheelBeans.add(new WheelBean(urls.get(i), "视频" + (i + 1)));
        }
        CustomCommonBottomDialog dialog = new CustomCommonBottomDialog(getActivity());
        // The first entry is preselected.
        dialog.setItems(wheelBeans, 0);
        dialog.show();
        dialog.setConfirmListener(selected -> {
            listener.onConfirm(selected);
            dialog.dismiss();
        });
    }

    @Override
    public void setBackTOken(BackTokenBean data, final String token) {
        List<String> urls = data.getClass_in_data();

        if (urls != null && urls.size() > 0) {
            showSelectDialog(urls,token, url -> LiveRoomLauncher.getInstance().openVideo(url, token));
        } else {
            if (TextUtils.isEmpty(data.getRoom_id())) {
                showToastMsg("暂无回放");
            } else {
                LiveRoomLauncher.getInstance().enterPlaybackRoom(getContext(), data.getRoom_id(), data.getToken());
            }
        }
    }

    @Override
    public void setToken(TokenBean data) {
        // room_type is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException here.
        LiveRoomLauncher.getInstance().enterCourse(getContext(), Integer.parseInt(data.getRoom_type()), data.getUser_name(), data.getRoom_id(), data.getUser_avatar(), data.getUser_role(), String.valueOf(data.getUser_number()), data.getSign());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible to a logged-in user, the selection is reset to
        // the current moment and reloaded, replacing any day the user had picked.
        if (isVisibleToUser && UserManager.getInstance().isLogin() &&!android.text.TextUtils.isEmpty(selectedDate = String.valueOf(System.currentTimeMillis() / 1000))  )
            mPresenter.loadCourseDetail(selectedDate);

    }

    /**
     * Binds CourseBean rows into cards. It reads the fragment's list directly, and the button
     * handlers it sets depend on each course's state.
     */
    class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {

        private Context context;
        private List<CourseBean> courses;
        private OnCourseClickListener listener;

        public CourseAdapter(Context context, List<CourseBean> courses) {
            this.context = context;
            this.courses = courses;
        }

        @Override
        public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
            // A course_status of 2 gets the orange highlighted status style; every other status
            // gets the grey style.
            final CourseBean course = courses.get(position);
            holder.tvCourseStatus.setText(course.getCourseStatusName());

            if(course.getCourse_status()==2){
                holder.tvCourseStatus.setBackgroundResource(R.drawable.public_bg_studay_course_status_beginning);
                holder.tvCourseStatus.setTextColor(ContextCompat.getColor(context,R.color.main_FE6C0D));
            }else {
                holder.tvCourseStatus.setBackgroundResource(R.drawable.public_bg_studay_course_status);
                holder.tvCourseStatus.setTextColor(ContextCompat.getColor(context,R.color.main_A1A1A8));
            }


            holder.tvTeacher.setText("授课：" + course.getTeacher_name());
            // Course types "1", "2" and "3" each map to their own icon; other values set no icon
            // in this bind.
            switch (course.getCourse_type()) {
                case "1":
                    holder.ivCourseType.setBackgroundResource(R.drawable.main_icon_studay_yiduiyi);
                    break;
                case "2":
                    holder.ivCourseType.setBackgroundResource(R.drawable.main_icon_studay_banzu);
                    break;
                case "3":
                    holder.ivCourseType.setBackgroundResource(R.drawable.main_icon_studay_zhiboke);
                    break;
            }
            String subject = course.getCourse_subject();
            // The title is the subject followed by the topic. The TagSpan covers only the first
            // subject.length() characters, so the subject shows as a black tag with white text and
            // square corners in front of the topic.
            SpannableStringBuilder spannableString = new SpannableStringBuilder(subject+course.getCourse_topic());
            TagSpan colorSpan = new TagSpan(context, "");
            colorSpan.setText(course.getCourse_subject()).setBackgroundColor(R.color.black).setSquareCorners(true).setTextColor(R.color.white).refresh();
            spannableString.setSpan(colorSpan, 0, subject.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvCourseTitle.setText(spannableString);
            // Shown as slot and duration, for example "slot  |  45分钟".
            holder.tvCourseTime.setText(course.getCourse_slot() + "  |  " + course.getCls_duration() + "分钟");
            // Button rules by state: not started shows only the preview button; in progress shows
            // only "开始上课"; ended shows "评价老师" plus "查看回放" when transcoding_status is "1"; any
            // other state hides both. Every handler is guarded by ClickThrottle.
            if (course.isNotStart()) {
                //去预习
                holder.tvCourseWriteBtn.setText("预习资料");
                holder.tvCourseWriteBtn.setVisibility(View.VISIBLE);
                holder.tvCourseRedBtn.setVisibility(View.GONE);
                // Opens the course detail page with the course id and type, and logs a
                // preview-materials click.
                holder.tvCourseWriteBtn.setOnClickListener(v -> {
                    if (!ClickThrottle.isFastClick()) {
                        ARouter.getInstance().build("/course/xd_detail_info").withInt("courseId", course.getCourse_id()).withString("courseType", course.getCourse_type()).navigation();
                        trackPreviewMaterialsClick();
                    }
                });
            } else if (course.isGoingOn()) {
                //开课中
                holder.tvCourseRedBtn.setText("开始上课");
                holder.tvCourseRedBtn.setVisibility(View.VISIBLE);
                holder.tvCourseWriteBtn.setVisibility(View.GONE);
                // Without a registered listener, starting class falls back to opening the course
                // detail page.
                holder.tvCourseRedBtn.setOnClickListener(v -> {
                    if (!ClickThrottle.isFastClick()) {
                        if (listener != null) {
                            listener.onStartClass(position);
                        } else {
                            ARouter.getInstance().build("/course/xd_detail_info").withInt("courseId", course.getCourse_id()).withString("courseType", course.getCourse_type()).navigation();
                        }
                    }
                });
            } else if (course.isEnd()) {
                //结课
                //看回放
                holder.tvCourseWriteBtn.setText("查看回放");
                //评价老师
                holder.tvCourseRedBtn.setText("评价老师");

                if (TextUtils.equals(course.getTranscoding_status(), "1")) {
                    holder.tvCourseWriteBtn.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCourseWriteBtn.setVisibility(View.GONE);
                }

                holder.tvCourseRedBtn.setVisibility(View.VISIBLE);
                // Replay only works through the listener; with none set, the tap does nothing.
                holder.tvCourseWriteBtn.setOnClickListener(v -> {
                    if (!ClickThrottle.isFastClick()) {
                        if (listener != null) {
                            listener.onReplayClick(position);
                        }
                    }
                });
                holder.tvCourseRedBtn.setOnClickListener(v -> {
                    if (!ClickThrottle.isFastClick())
                        ARouter.getInstance().build("/course/evaluate").withString("courseId", String.valueOf(course.getCourse_id())).withString("courseType", course.getCourse_type()).navigation();
                });
            } else {
                holder.tvCourseRedBtn.setVisibility(View.GONE);
                holder.tvCourseWriteBtn.setVisibility(View.GONE);
            }

            // Tapping anywhere on the card logs a view-course event and opens the course detail
            // page.
            holder.rlDayCourse.setOnClickListener(v -> {
                if (!ClickThrottle.isFastClick()) {
                    trackViewCourseClick();
                    ARouter.getInstance().build("/course/xd_detail_info").withInt("courseId", course.getCourse_id()).withString("courseType", course.getCourse_type()).navigation();
                }
            });
        }

        @NonNull
        @Override
        public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.main_item_calendar_course, parent, false);
            return new CourseViewHolder(view);
        }

        public void setOnCourseClickListener(OnCourseClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }

        /**
         * Looks up each child view once, when the holder is created, so binds do not search the
         * view tree again.
         */
        class CourseViewHolder extends RecyclerView.ViewHolder {

            private TextView tvCourseStatus;
            private TextView tvTeacher;
            private TextView tvCourseTitle;
            private TextView tvCourseTime;
            private TextView tvCourseWriteBtn;
            private TextView tvCourseRedBtn;
            private ImageView ivCourseType;

            private RelativeLayout rlDayCourse;

            public CourseViewHolder(@NonNull View itemView) {
                super(itemView);
                rlDayCourse = itemView.findViewById(R.id.rl_day_course);
                tvCourseStatus = itemView.findViewById(R.id.tv_course_status);
                tvTeacher = itemView.findViewById(R.id.tv_teacher);
                tvCourseTitle = itemView.findViewById(R.id.tv_course_title);
                tvCourseTime = itemView.findViewById(R.id.tv_course_time);
                tvCourseWriteBtn = itemView.findViewById(R.id.tv_course_write_bt);
                tvCourseRedBtn = itemView.findViewById(R.id.tv_course_red_bt);
                ivCourseType = itemView.findViewById(R.id.iv_course_type);
            }
        }
    }

    /**
     * Positions index into the fragment's courses list, so the fragment can read the full
     * CourseBean when starting a class or a replay.
     */
    interface OnCourseClickListener {
        void onStartClass(int position);

        void onReplayClick(int position);

    }
}
