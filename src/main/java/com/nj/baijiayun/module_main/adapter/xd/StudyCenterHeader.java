/*
 * Builds and drives the header view of a study-center list: a horizontally scrolling strip of
 * days, a card for one course on the selected day, and empty-state panels. The constructor
 * inflates the layout, looks up every child view, wires the fixed click handlers and calls
 * initWeekView, so all other methods assume those views and the adapter exist. The host pushes
 * data in through updateCourses, markSignedDays and setNoCourseDataVisible. User actions flow back
 * out through the date and course listener interfaces, or go straight to ARouter routes. The day
 * list is shared between this class and DayAdapter, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.nj.baijiayun.module_main.adapter.xd;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.bus.AppEventBus;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.DayAdapter;
import com.nj.baijiayun.module_main.bean.CalendarBean;
import com.nj.baijiayun.module_main.bean.CourseBean;
import com.nj.baijiayun.module_main.bean.res.CourseListResponse;
import com.nj.baijiayun.module_main.widget.week_slide_view.CalendarDay;
import com.nj.baijiayun.module_main.widget.week_slide_view.CalendarUtils;
import com.nj.baijiayun.module_main.widget.week_slide_view.CenterLayoutManager;
import com.nj.baijiayun.module_main.widget.week_slide_view.LoadMoreHeaderView;
import com.nj.baijiayun.module_public.throttle.ClickThrottle;
import com.nj.baijiayun.module_public.model.TabEvent;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.widget.TagSpan;
import h.n.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;

/**
 * Not a view or a ViewHolder itself: the host must add getRootView() to its own hierarchy before
 * anything shows.
 */
public class StudyCenterHeader {

    private Context context;
    private View rootView;
    /**
     * Built in initWeekView from the same dayList instance held below, so edits to that list reach
     * the adapter only after a notify call.
     */
    private DayAdapter adapter;

    // 星期
    private HorizontalRefreshLayout weekRefreshLayout;
    private RecyclerView weekRecycler;
    // 日历
    private RelativeLayout calendarLayout;
    private View guideView;
    // 今日课程
    private RelativeLayout todayCourseLayout;
    private RelativeLayout dayCourseLayout;
    private TextView statusText;
    private TextView countText;
    private TextView titleText;
    private TextView timeText;
    private TextView writeButton;
    private TextView redButton;
    private ImageView typeIcon;
    private TextView checkMoreText;

    private RelativeLayout noDayCourseLayout;
    private TextView noCourseText;
    private TextView filterText;


    private RelativeLayout noCourseDataLayout;
    private TextView findCourseText;

    private CenterLayoutManager layoutManager;
    /**
     * Filled once in initWeekView and never replaced; selection and signed flags are changed in
     * place on its elements.
     */
    private List<CalendarDay> dayList = new ArrayList<>();
    // 日历实例
    private Calendar calendar;

    /**
     * Optional; a null listener means date taps only move the selection and scroll the strip.
     */
    private OnDateClickListener dateClickListener;
    /**
     * When null, "start class" falls back to opening the course detail route, and replay taps do
     * nothing.
     */
    private OnCourseClickListener courseClickListener;

    public StudyCenterHeader(Context context, View itemView) {
        this.context = context;
        // Inflated with itemView as parent but not attached, so it gets that parent's layout
        // params while the caller stays in charge of adding it.
        rootView = LayoutInflater.from(context).inflate(R.layout.main_head_studay_center, (ViewGroup) itemView, false);
        weekRefreshLayout = rootView.findViewById(R.id.hrl_week);
        weekRecycler = rootView.findViewById(R.id.rv_week);
        calendarLayout = rootView.findViewById(R.id.rl_calendar);
        guideView = rootView.findViewById(R.id.v_guide_use);
        todayCourseLayout = rootView.findViewById(R.id.rl_today_course);
        dayCourseLayout = rootView.findViewById(R.id.rl_day_course);
        statusText = rootView.findViewById(R.id.tv_course_status);
        countText = rootView.findViewById(R.id.tv_course_count);
        titleText = rootView.findViewById(R.id.tv_course_title);
        timeText = rootView.findViewById(R.id.tv_course_time);
        writeButton = rootView.findViewById(R.id.tv_course_write_bt);
        redButton = rootView.findViewById(R.id.tv_course_red_bt);
        typeIcon = rootView.findViewById(R.id.iv_course_type);
        checkMoreText = rootView.findViewById(R.id.tv_check_more);
        noDayCourseLayout = rootView.findViewById(R.id.rl_no_day_course);
        noCourseText = rootView.findViewById(R.id.tv_have_no_course);
        filterText = rootView.findViewById(R.id.tv_course_filter);
        noCourseDataLayout = rootView.findViewById(R.id.rl_no_course_data);
        findCourseText = rootView.findViewById(R.id.tv_find_course);


        calendarLayout.setOnClickListener(v -> {
            AppRouter.noOp();
        });

        checkMoreText.setOnClickListener(v -> {
            // Asks the rest of the app, through the event bus, to switch to the study-center tab
            // instead of opening a screen here.
            AppEventBus.getInstance().post(new TabEvent(TabEvent.TabType.TAB_STUDY_CENTER));
        });

        // Captured once; scrollToToday and the initial selection both treat this moment's date as
        // "today", even if the header lives past midnight.
        calendar = Calendar.getInstance();

        // Must run after the lookups above, since it sets up weekRecycler and weekRefreshLayout.
        initWeekView();
    }


    // 埋点 - "上课预习资料"按钮点击
    private static void trackPreviewClick() {
        // Static and uses the application context, so it needs no header instance; the user id is
        // read at click time.
        HashMap<String, Object> param = new HashMap<>();
        param.put("previewmaterials_userid", UserManager.getInstance().getUserId());
        AnalyticsManager.getInstance().onEvent(AppUtils.getContext(), "previewmaterials_click", param);
    }

    // 埋点 - 课程点击
    private static void trackStudyCourseClick() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("viewcourse_userid", UserManager.getInstance().getUserId());
        AnalyticsManager.getInstance().onEvent(AppUtils.getContext(), "studycourse_click", param);
    }


    /**
     * Shows one course: hides the empty panel, styles the count, status, type icon, title and
     * time, then picks which action buttons appear from the course state. Listeners are reset on
     * each call so they capture the latest courseBean.
     */
    private void bindCourse(CourseBean courseBean) {
        noDayCourseLayout.setVisibility(View.GONE);
        dayCourseLayout.setVisibility(View.VISIBLE);
        typeIcon.setVisibility(View.VISIBLE);
        String countString = "当天共" + courseBean.getDay_sch_count() + "节课";
        SpannableString countSpan = new SpannableString(countString);
        // The prefix "当天共" is three characters, so the count starts at index 3; for a count of
        // "12" the text is "当天共12节课" and indices 3 to 5 get the colour.
        countSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FB1B1B")), 3, 3 + courseBean.getDay_sch_count().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        countText.setText(countSpan);
        statusText.setText(courseBean.getCourseStatusName());
        // Status code 2 gets the highlighted background and colour; every other code uses the
        // plain style.
        if (courseBean.getCourse_status() == 2) {
            statusText.setBackgroundResource(R.drawable.public_bg_studay_course_status_beginning);
            statusText.setTextColor(ContextCompat.getColor(context, R.color.main_FE6C0D));
        } else {
            statusText.setBackgroundResource(R.drawable.public_bg_studay_course_status);
            statusText.setTextColor(ContextCompat.getColor(context, R.color.main_A1A1A8));

        }

        // An unknown type matches no case and leaves whatever icon was set by an earlier bind.
        switch (courseBean.getCourse_type()) {
            case "1":
                typeIcon.setBackgroundResource(R.drawable.main_icon_studay_yiduiyi);
                break;
            case "2":
                typeIcon.setBackgroundResource(R.drawable.main_icon_studay_banzu);
                break;
            case "3":
                typeIcon.setBackgroundResource(R.drawable.main_icon_studay_zhiboke);
                break;
            default:
                break;
        }

        String subject = courseBean.getCourse_subject();
        // The subject is prepended to the topic and then covered by a tag span over exactly its
        // own characters, so it renders as a badge in front of the topic.
        SpannableStringBuilder titleSpan = new SpannableStringBuilder(subject + courseBean.getCourse_topic());
        TagSpan span = new TagSpan(AppUtils.getContext(), "");
        span.setText(subject).setBackgroundColor(R.color.black).setTextColor(R.color.white).refresh();
        titleSpan.setSpan(span, 0, subject.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleText.setText(titleSpan);

        // Duration is added only when a slot exists: slot "10:00-11:00" with duration "60" gives
        // "10:00-11:00  |  60分钟"; a missing slot clears the text even if a duration is present.
        if (!TextUtils.isEmpty(courseBean.getCourse_slot())) {
            StringBuilder builder = new StringBuilder();
            builder.append(courseBean.getCourse_slot());
            if (!TextUtils.isEmpty(courseBean.getCls_duration())) {
                builder.append("  |  ");
                builder.append(courseBean.getCls_duration());
                builder.append("分钟");
            }
            timeText.setText(builder.toString());
        } else {
            timeText.setText("");
        }

        // States are checked in this order and only the first match applies; if none matches, both
        // buttons are hidden.
        if (courseBean.isNotStart()) {
            writeButton.setText("预习资料");
            writeButton.setVisibility(View.VISIBLE);
            redButton.setVisibility(View.GONE);
            // The red button keeps its old listener in this state but is hidden, so only this
            // handler can fire.
            writeButton.setOnClickListener(v -> {
                // 上课预习资料埋点
                if (!ClickThrottle.isFastClick()) {
                    ARouter.getInstance().build("/course/xd_detail_info")
                            .withInt("courseId", courseBean.getCourse_id())
                            .withString("courseType", courseBean.getCourse_type())
                            .navigation();
                    trackPreviewClick();
                }
            });
        } else if (courseBean.isGoingOn()) {
            redButton.setText("开始上课");
            redButton.setVisibility(View.VISIBLE);
            writeButton.setVisibility(View.GONE);
            // A host listener takes over starting the class; without one this opens the same
            // detail route as the card itself.
            redButton.setOnClickListener(v -> {
                if (!ClickThrottle.isFastClick()) {
                    if (courseClickListener != null) {
                        courseClickListener.onStartClass(courseBean);
                    } else {
                        ARouter.getInstance().build("/course/xd_detail_info")
                                .withInt("courseId", courseBean.getCourse_id())
                                .withString("courseType", courseBean.getCourse_type())
                                .navigation();
                    }
                }
            });
        } else if (courseBean.isEnd()) {
            writeButton.setText("查看回放");
            redButton.setText("评价老师");
            // 转码状态为1的才展示
            if (TextUtils.equals(courseBean.getTranscoding_status(), "1")) {
                writeButton.setVisibility(View.VISIBLE);
            } else {
                writeButton.setVisibility(View.GONE);
            }
            redButton.setVisibility(View.VISIBLE);
            writeButton.setOnClickListener(v -> {
                if (!ClickThrottle.isFastClick()) {
                    if (courseClickListener != null) {
                        courseClickListener.onReplayClick(courseBean);
                    }
                }
            });
            redButton.setOnClickListener(v -> {
                if (!ClickThrottle.isFastClick()) {
                    ARouter.getInstance().build("/course/evaluate")
                            .withString("courseId", String.valueOf(courseBean.getCourse_id()))
                            .withString("courseType", courseBean.getCourse_type())
                            .navigation();
                }
            });
        } else {
            redButton.setVisibility(View.GONE);
            writeButton.setVisibility(View.GONE);
        }

        // A tap on the card body opens the detail route in every state, separately from the action
        // buttons.
        dayCourseLayout.setOnClickListener(v -> {
            if (!ClickThrottle.isFastClick()) {
                // 课程点击埋点
                trackStudyCourseClick();
                ARouter.getInstance().build("/course/xd_detail_info")
                        .withInt("courseId", courseBean.getCourse_id())
                        .withString("courseType", courseBean.getCourse_type())
                        .navigation();
            }
        });
    }

    /**
     * Seeds the strip with today selected, hands the list to CalendarUtils.fillAroundDay to add
     * the days around it, then wires the adapter, layout manager and edge-pull headers.
     */
    private void initWeekView() {
        CalendarDay calendarDay = new CalendarDay(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        calendarDay.setSelected(true);
        CalendarUtils.fillAroundDay(dayList, calendarDay);
        adapter = new DayAdapter(context, dayList);
        // Tap handling keeps exactly one selected day, scrolls it into view and then reports it.
        // layoutManager is assigned after this listener is created, which is fine because taps
        // only arrive once setup has finished.
        adapter.setOnItemClickListener(new DayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < dayList.size(); i++) {
                    if (i == position) {
                        dayList.get(i).setSelected(true);
                    } else {
                        dayList.get(i).setSelected(false);
                    }
                }
                // The listener reads dayList.get(position) after the selection loop, so it
                // receives the day already marked selected.
                layoutManager.smoothScrollToPosition(weekRecycler, null, position);
                adapter.notifyDataSetChanged();
                // 切换日历
                if (dateClickListener != null) {
                    dateClickListener.onDateClick(dayList.get(position));
                }
            }
        });
        layoutManager = new CenterLayoutManager(context);
        layoutManager.setOrientation(CenterLayoutManager.HORIZONTAL);
        weekRecycler.setLayoutManager(layoutManager);
        weekRecycler.setAdapter(adapter);
        // Two headers are registered, one per index, each built with a different second argument.
        weekRefreshLayout.setRefreshHeader(new LoadMoreHeaderView(context, 1), 0);
        weekRefreshLayout.setRefreshHeader(new LoadMoreHeaderView(context, 0), 1);
        weekRefreshLayout.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                // The pull is acknowledged and ended at once, so no further days are loaded from
                // either edge.
                AppRouter.noOp();
                weekRefreshLayout.onRefreshComplete();
            }

            @Override
            public void onRightRefreshing() {
                AppRouter.noOp();
                weekRefreshLayout.onRefreshComplete();
            }
        });
    }

    /**
     * Empty state for the day: swaps the course card for the no-course panel and hides the type
     * icon.
     */
    private void showNoCourse() {
        noDayCourseLayout.setVisibility(View.VISIBLE);
        dayCourseLayout.setVisibility(View.GONE);
        typeIcon.setVisibility(View.GONE);
        String countString = "当天共0节课";
        SpannableString countSpan = new SpannableString(countString);
        // Indices 3 to 4 cover only the "0" after the three-character prefix.
        countSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FB1B1B")), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        noCourseText.setText(countSpan);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 对外方法
    ///////////////////////////////////////////////////////////////////////////

    public void updateCourses(CourseListResponse response) {
        // The section becomes visible even with no data, so the user sees the empty panel instead
        // of nothing.
        todayCourseLayout.setVisibility(View.VISIBLE);
        // Null at any level, or an empty list, falls back to the empty panel; otherwise only the
        // first course is shown and the rest are ignored.
        if (response == null || response.getData() == null
                || response.getData().getList() == null
                || response.getData().getList().size() <= 0) {
            showNoCourse();
        } else {
            bindCourse(response.getData().getList().get(0));
        }
    }


    public View getFilterView() {
        return filterText;
    }

    public View getRootView() {
        return rootView;
    }

    public View getGuideView() {
        return guideView;
    }

    /**
     * Selects the entry that matches the stored calendar date and deselects all others; if none
     * matches, nothing is selected and the strip does not scroll.
     */
    public void scrollToToday() {
        for (int i = 0; i < dayList.size(); i++) {
            CalendarDay day = dayList.get(i);
            // Month comes from Calendar.MONTH, which counts from zero, matching how initWeekView
            // built the entries.
            if (day.getYear() == calendar.get(Calendar.YEAR) &&
                    day.getMonth() == calendar.get(Calendar.MONTH) &&
                    day.getDay() == calendar.get(Calendar.DAY_OF_MONTH)) {
                layoutManager.smoothScrollToPosition(weekRecycler, null, i);
                day.setSelected(true);
            } else {
                day.setSelected(false);
            }
        }

        adapter.notifyDataSetChanged();
    }

    public void setFilterOnClickListener(View.OnClickListener listener) {
        filterText.setOnClickListener(listener);
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.dateClickListener = listener;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; the find-course click is
     * bound again on each call, whatever the value.
     */
    public void setNoCourseDataVisible(int visible) {
        noCourseDataLayout.setVisibility(visible);
        findCourseText.setOnClickListener(v -> {
            AppRouter.openOnlineConsult();
        });
    }

    public void setCourseClickListener(OnCourseClickListener listener) {
        this.courseClickListener = listener;
    }


    /**
     * Clears every signed flag first so marks from an earlier response don't linger, then sets the
     * flag on each day whose time matches an entry.
     */
    public void markSignedDays(CalendarBean calendarBean) {
        for (int i = 0; i < dayList.size(); i++) {
            dayList.get(i).setSigned(false);
        }

        // A null bean or an empty list still refreshes the adapter so the cleared flags are drawn.
        if (calendarBean == null || calendarBean.getTime_list2().size() <= 0) {
            adapter.notifyDataSetChanged();
            return;
        }
        List<String> signList = calendarBean.getTime_list2();
        for (int i = 0; i < signList.size(); i++) {
            // Entries are in seconds and getTimeMillis is compared as a string, so three zeros are
            // appended: "1234567890" becomes "1234567890000". A day matches only when the two
            // strings are equal.
            String dateString = signList.get(i) + "000";
            // Full nested scan with no early exit, so duplicate entries or duplicate days are each
            // marked.
            for (int j = 0; j < dayList.size(); j++) {
                CalendarDay calendarDay = dayList.get(j);
                if (TextUtils.equals(calendarDay.getTimeMillis(), dateString)) {
                    calendarDay.setSigned(true);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Fired after a day tap has already updated the selection and started the scroll.
     */
    public interface OnDateClickListener {

        void onDateClick(CalendarDay calendarDay);
    }

    /**
     * Lets the host take over the two course actions that need more than a route; the other
     * buttons navigate directly.
     */
    public interface OnCourseClickListener {

        void onStartClass(CourseBean data);

        void onReplayClick(CourseBean data);
    }
}
