/*
 * Shows a course-center detail page: the course title with an optional label tag, a teacher or
 * schedule summary whose layout depends on courseType, and a paged list of schedule entries.
 * initParams reads the intent extras and gives the class id, course id and type to the presenter.
 * processLogic then requests the detail and the first schedule page, and the presenter answers
 * through the View2 callbacks. A CourseReplayInfo event from EventBus goes to the presenter, and
 * its answer arrives in setBackTOken to open a replay or live room. courseDetail, stored by
 * setCourseCenter, is read later by recordContactTeacher.
 */
package com.nj.baijiayun.module_course.ui.wx.coursecenterdetail;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.helper.DialogHelper;
import com.nj.baijiayun.module_common.helper.RefreshHelper;
import com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.adapter.coursecenter.CourseReplayInfo;
import com.nj.baijiayun.module_course.bean.CourseDetailBean;
import com.nj.baijiayun.module_course.bean.CourseSchedulingBean;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.helper.videoplay.LiveRoomLauncher;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.widget.CircleTransform;
import com.nj.baijiayun.module_public.widget.HeadImageGroup;
import com.nj.baijiayun.module_public.widget.TagSpan;
import com.nj.baijiayun.processor.CourseAdapterFactory;
import com.nj.baijiayun.refresh.recycleview.BaseMultipleTypeRvAdapter;
import com.nj.baijiayun.refresh.recycleview.RecyclerViewConfig;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;
import com.nj.baijiayun.refresh.smartrv.RefreshLayout;
import com.nj.baijiayun.refresh.smartrv.RefreshListener;

import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

@Route(path = "/course/center_detail")
public class CourseCenterDetailActivity extends BaseAppActivity<CourseCenterDetailContract.Presenter> implements CourseCenterDetailContract.View2  {

    /**
     * Read from the intent in initParams; it is 0 if the "cid" extra is absent, and the same holds
     * for courseId and courseType.
     */
    private int classId;
    private int courseId;
    /**
     * Chooses the layout in setCourseCenter: 3 shows the time and teacher heads, 2 shows teacher
     * names with a two-part count, and any other value shows a three-part count.
     */
    private int courseType;
    /**
     * Sent with every schedule load, and it stays "DESC" because nothing here changes it.
     */
    private String sortOrder = "DESC";
    private BaseMultipleTypeRvAdapter adapter;
    private NxRefreshView refreshView;
    private TextView titleView;
    private TextView teacherOrTimeView;
    private TextView scheduleView;
    private LinearLayout teacherHeadLayout;
    private RelativeLayout teacherLayout;
    private HeadImageGroup teacherHeadGroup;
    private TextView teacherNameView;
    private RelativeLayout secondTeacherLayout;
    private ImageView secondTeacherHeadView;
    private TextView secondTeacherNameView;
    private RelativeLayout connectTeacherLayout;
    private RelativeLayout noCourseSchedulingLayout;
    /**
     * Created on the first contact tap and reused on later taps.
     */
    private Dialog contactQrDialog;
    /**
     * Taken from the "subject" extra and used only as an analytics value.
     */
    private String subject;
    /**
     * Assigned in setCourseCenter; the contact click listener that leads to recordContactTeacher
     * is attached only after this assignment.
     */
    private CourseDetailBean courseDetail;
    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.course_activity_course_center_detail;
    }

    @Override
    protected void initParams() {
        super.initParams();
        classId = getIntent().getIntExtra("cid", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        courseType = getIntent().getIntExtra("courseType", 0);
        subject = getIntent().getStringExtra("subject");
        // The ids and the type reach the presenter here, before processLogic starts the loads.
        mPresenter.loadClassInfo(classId);
        mPresenter.loadCourseInfo(courseId);
        mPresenter.setCourseType(courseType);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("课程详情");
        titleView = findViewById(R.id.tv_course_title);
        teacherOrTimeView = findViewById(R.id.tv_teacher_or_time);
        scheduleView = findViewById(R.id.tv_course_schedule);
        teacherHeadLayout = findViewById(R.id.ll_teacher_head);
        teacherLayout = findViewById(R.id.rl_teacher);
        teacherHeadGroup = findViewById(R.id.hig_teacher_head);
        teacherNameView = findViewById(R.id.tv_name);
        secondTeacherLayout = findViewById(R.id.rl_teacher_second);
        secondTeacherHeadView = findViewById(R.id.iv_teacher_head_second);
        secondTeacherNameView = findViewById(R.id.tv_name_second);
        connectTeacherLayout = findViewById(R.id.rl_connect_teacher);
        refreshView = findViewById(R.id.refreshLayout);

        // Must exist before setAdapter below and before registerListener attaches its item click
        // listener.
        adapter = CourseAdapterFactory.createDefaultCourseAdapter(this);

        refreshView.setAdapter(adapter);
        refreshView.getRecyclerView().addItemDecoration(RecyclerViewConfig.create().setSpace(0).setIncludeEdge(false));

        noCourseSchedulingLayout = findViewById(R.id.rl_no_course_scheduling);
    }

    @Override
    public void loadFinish(boolean isRefresh) {
        RefreshHelper.stopRefreshingView(isRefresh, refreshView);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The detail and the first schedule page (isRefresh true) are requested together; their
        // results come back separately through setCourseCenter and setScheduling.
        mPresenter.loadCourseDetail();
        mPresenter.loadSchedules(true, sortOrder);
    }

    @Override
    protected void registerListener() {
        // Only paging is on and pull-to-refresh is off, so onRefresh is left empty and each later
        // page is requested with isRefresh false.
        refreshView.setEnableLoadMore(true);
        refreshView.setEnableRefresh(false);
        refreshView.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadSchedules(false, sortOrder);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });

        // Each item is cast to CourseSchedulingBean, so the adapter must hold only that type. The
        // course id is passed as an int and the course type as a string.
        adapter.setOnItemClickListener((view, pos, v, item) -> {
            CourseSchedulingBean courseSchedulingBean = (CourseSchedulingBean) item;
            ARouter.getInstance().build("/course/xd_detail_info")
                    .withInt("courseId", courseSchedulingBean.getCourse_id())
                    .withString("courseType", String.valueOf(courseSchedulingBean.getCourse_type())).navigation();
        });
        // Replay clicks from the list arrive as EventBus events; the numeric id and type are
        // turned into strings by concatenation before going to the presenter.
        EventBus.getInstance().register(this, CourseReplayInfo.class, new Consumer<CourseReplayInfo>() {
            @Override
            public void accept(CourseReplayInfo courseReplayInfo) throws Exception {
                mPresenter.handleCourseCenterClick(courseReplayInfo.getCourseId() + "", courseReplayInfo.getCourseType() + "", courseReplayInfo.getCourseName());
            }
        });
    }

    /**
     * class_in_data takes priority. A non-empty list shows a picker and opens the chosen entry as
     * a video. Otherwise a room id enters the playback room with the token, and an empty or null
     * room id shows a toast instead.
     */
    @Override
    public void setBackTOken(BackTokenBean data, String courseName) {
        List<String> classInData = data.getClass_in_data();
        if (classInData != null && classInData.size() > 0) {
            showSelectDialog(classInData, courseName, new CustomCommonBottomDialog.ConfirmListener() {
                @Override
                public void onConfirm(String s) {
                    LiveRoomLauncher.getInstance().openVideo(s, courseName);
                }
            });
        } else {
            if (TextUtils.isEmpty(data.getRoom_id())) {
                showToastMsg("暂无回放");
            } else {
                LiveRoomLauncher.getInstance().enterPlaybackRoom(this, data.getRoom_id(), data.getToken());
            }
        }
    }

    @Override
    public void setCourseCenter(CourseDetailBean courseDetail) {
        this.courseDetail = courseDetail;

        //\u5b66\u4e60\u60c5\u51b5
        CourseDetailBean.ClassSituationBean classSituation = courseDetail.getClass_situation();
        // getClass_situation must return non-null, because its fields are read here before the
        // type branch, even though the type 3 branch uses none of them.
        String haveCount = classSituation.getHaveCount();
        String haveCountTitle = classSituation.getHaveCountTitle();
        String haveSchCountTitle = classSituation.getHaveSchCountTitle();
        String notHaveSchCountTitle = classSituation.getNotHaveSchCountTitle();
        String haveSchCount = classSituation.getHaveSchCount();
        String notHaveSchCount = classSituation.getNotHaveSchCount();

        if (!TextUtils.isEmpty(courseDetail.getLabel())) {
            String label = courseDetail.getLabel();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label + courseDetail.getName());
            TagSpan tagSpan = new TagSpan(this, "");
            tagSpan.setText(courseDetail.getLabel()).setBackgroundColor(R.color.black).setSquareCorners(true).setTextColor(R.color.white).refresh();
            // The tag covers only the leading label characters: label "Live" and name "Math" give
            // "LiveMath" with the tag on indexes 0 to 4.
            spannableStringBuilder.setSpan(tagSpan, 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(spannableStringBuilder);
        }else {
            titleView.setText(courseDetail.getName());
        }


        if (courseType == 3) {
            String courseTime = courseDetail.getCourse_time();
            // For example, a time of "Mon 19:00" with 12 schedules shows "Mon 19:00  共12次课".
            teacherOrTimeView.setText(courseTime + "  共" + courseDetail.getScheduleCount() + "次课");
            scheduleView.setVisibility(View.GONE);
            showTeacherHeads(courseDetail.getTeacher());
            showConnectTeacher(courseDetail);
        }else if (courseType == 2) {
            String teacherNames = courseDetail.getTeacher_names();
            teacherOrTimeView.setText("主讲老师: " + teacherNames);
            teacherHeadLayout.setVisibility(View.GONE);
            scheduleView.setVisibility(View.VISIBLE);
            // Type 2 joins two title-count pairs with " | "; the fallback branch below adds a
            // third pair for notHaveSchCount.
            scheduleView.setText(haveCountTitle + haveCount + "   |   " + haveSchCountTitle + haveSchCount);
            showConnectTeacher(courseDetail);
        } else{
            String teacherNames = courseDetail.getTeacher_names();
            teacherOrTimeView.setText("主讲老师: " + teacherNames);
            teacherHeadLayout.setVisibility(View.GONE);
            scheduleView.setVisibility(View.VISIBLE);
            scheduleView.setText(haveCountTitle + haveCount + "   |   " + haveSchCountTitle + haveSchCount + "   |   " + notHaveSchCountTitle + notHaveSchCount);
        }


    }

    @Override
    public void setScheduling(List<CourseSchedulingBean> data, boolean isRefresh) {
        // Paging is switched back on after every page is delivered.
        refreshView.setEnableLoadMore(true);

        // A refresh hides the empty view and replaces the list (the true flag); later pages are
        // appended.
        if (isRefresh){
            noCourseSchedulingLayout.setVisibility(View.GONE);
            adapter.addAll(data,true);
        }
        else
            adapter.addAll(data);
    }

    @Override
    public void showNoDataView() {

        // Stays visible until the next refresh page reaches setScheduling.
        noCourseSchedulingLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the teacher header by count: one head; two heads with separate name views; three heads
     * with names joined by "/"; or only the first three heads when there are more than three. A
     * null or empty list hides the header but keeps its space, since it uses INVISIBLE.
     */
    private void showTeacherHeads(List<CourseDetailBean.TeacherBean> teachers) {
        if (teachers != null && teachers.size() > 0){
            teacherHeadLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls from stacking images in the group.
            teacherHeadGroup.removeAllViews();
            if (teachers.size() == 1) { //单个老师
                teacherLayout.setVisibility(View.VISIBLE);
                secondTeacherLayout.setVisibility(View.GONE);
                ImageView headCircle = new ImageView(this);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.public_default_header)
                        .transform(new CircleTransform(this, 2, Color.parseColor("#ffffff"), false));
                Glide.with(this).applyDefaultRequestOptions(options).load(teachers.get(0).getAvatar_url()).into(headCircle);
                teacherHeadGroup.addChild(headCircle);
                teacherNameView.setText(teachers.get(0).getName());
            }else if (teachers.size() == 2) { //两个老师
                teacherLayout.setVisibility(View.VISIBLE);
                secondTeacherLayout.setVisibility(View.VISIBLE);
                ImageView headCircle = new ImageView(this);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.public_default_header)
                        .transform(new CircleTransform(this, 2, Color.parseColor("#ffffff"), false));
                Glide.with(this).applyDefaultRequestOptions(options).load(teachers.get(0).getAvatar_url()).into(headCircle);
                teacherHeadGroup.addChild(headCircle);
                teacherNameView.setText(teachers.get(0).getName());
                secondTeacherNameView.setText(teachers.get(1).getName());
                Glide.with(this).applyDefaultRequestOptions(options).load(teachers.get(1).getAvatar_url()).into(secondTeacherHeadView);
            }else if (teachers.size() == 3){//三个老师
                teacherLayout.setVisibility(View.VISIBLE);
                secondTeacherLayout.setVisibility(View.GONE);
                StringBuilder teacherName = new StringBuilder();
                teacherName.append(teachers.size()).append("位");
                // Runs from the last teacher to the first and inserts each name at the front, so
                // names keep list order: for A, B, C the text goes "3位", "/C3位", "/B/C3位",
                // "A/B/C3位". Heads are added in the order C, B, A.
                for (int i = teachers.size() - 1; i >= 0 ; i--) {
                    CourseDetailBean.TeacherBean teacher = teachers.get(i);
                    ImageView headCircle = new ImageView(this);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.public_default_header)
                            .transform(new CircleTransform(this, 2, Color.parseColor("#ffffff"), false));
                    Glide.with(this).applyDefaultRequestOptions(options).load(teacher.getAvatar_url()).into(headCircle);
                    teacherHeadGroup.addChild(headCircle);
                    teacherName.insert(0, teacher.getName());
                    if (i != 0)
                        teacherName.insert(0, "/");
                }
                teacherNameView.setText(teacherName.toString());
            }else if (teachers.size() > 3){
                teacherLayout.setVisibility(View.VISIBLE);
                secondTeacherLayout.setVisibility(View.GONE);
                StringBuilder teacherName = new StringBuilder();
                teacherName.append("等").append(teachers.size()).append("位");
                // Only indexes 2 down to 0 are used, so five teachers A to E give "A/B/C等5位". The
                // third teacher's transform takes true as its last argument and the other two take
                // false.
                for (int i = 2; i >= 0 ; i--) {
                    CourseDetailBean.TeacherBean teacher = teachers.get(i);
                    ImageView headCircle = new ImageView(this);
                    RequestOptions options;
                    if (i == 2)
                    options = new RequestOptions()
                            .transform(new CircleTransform(this, 2, Color.parseColor("#ffffff"), true));
                    else
                        options = new RequestOptions()
                                .transform(new CircleTransform(this, 2, Color.parseColor("#ffffff"), false));
                    // The placeholder is added to the same options object after the transform has
                    // been chosen.
                    options.placeholder(R.drawable.public_default_header);

                    Glide.with(this).applyDefaultRequestOptions(options).load(teacher.getAvatar_url()).into(headCircle);
                    teacherHeadGroup.addChild(headCircle);

                    teacherName.insert(0, teacher.getName());
                    if (i != 0)
                        teacherName.insert(0, "/");
                }
                teacherNameView.setText(teacherName.toString());
            }
        }else {
            teacherHeadLayout.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * The contact row is shown only when wx_image is non-empty and courseType is 3 or 2; both
     * branches attach the same click behaviour. Otherwise the row is hidden.
     */
    private void showConnectTeacher(CourseDetailBean courseDetail){
        if (!TextUtils.isEmpty(courseDetail.getWx_image()) && courseType == 3) {
            connectTeacherLayout.setVisibility(View.VISIBLE);
            connectTeacherLayout.setOnClickListener(view -> {
                if (contactQrDialog == null) {
                    // Built on the first tap from the current image and kept in contactQrDialog
                    // for later taps.
                    contactQrDialog = DialogHelper.createConnectTeacherDialog(this, courseDetail.getWx_image());
                }
                contactQrDialog.show();
                // Analytics run on every tap, after the dialog is shown.
                recordContactTeacher();
            });
        }else if (!TextUtils.isEmpty(courseDetail.getWx_image()) && courseType == 2){
            connectTeacherLayout.setVisibility(View.VISIBLE);
            connectTeacherLayout.setOnClickListener(view -> {
                if (contactQrDialog == null) {
                    contactQrDialog = DialogHelper.createConnectTeacherDialog(this, courseDetail.getWx_image());
                }
                contactQrDialog.show();
                recordContactTeacher();
            });
        }
        else {
            connectTeacherLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends two analytics events on each contact tap, one for the click and one for saving the QR
     * code. Each carries the teacher names, subject and user id under its own keys, and it relies
     * on courseDetail having been set.
     */
    private void recordContactTeacher(){
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("contactteacher_clickname", courseDetail.getTeacher_names());
        eventMap.put("contactteacher_clicksubject", subject);
        eventMap.put("contactteacher_userid", UserManager.getInstance().getUserId());
        h.n.analytics.AnalyticsManager.getInstance().onEvent(this, "contactteacher_click", eventMap);

        HashMap<String, Object> eventMap1 = new HashMap<>();
        eventMap1.put("contactteacher_saveqrcode_teachername", courseDetail.getTeacher_names());
        eventMap1.put("contactteacher_saveqrcode_teachersubject", subject);
        eventMap1.put("contactteacher_userid", UserManager.getInstance().getUserId());
        h.n.analytics.AnalyticsManager.getInstance().onEvent(this, "contactteacher_saveqrcode", eventMap1);
    }
}
