/*
 * Shows a recorded course as a chapter tree under a header, opens lessons in the way each lesson
 * type needs, and reports watch progress back to the server. The flow runs like this: initParams
 * reads the record id, initView builds the list, processLogic asks the presenter for the list and
 * the detail, and the presenter answers through setRecordCourseData and setRecordCourseDetail.
 * Lesson taps arrive as CourseRecordOpenEvent on the EventBus. A type 3 lesson fetches a playback
 * token, enters the room and sets playbackStarted. The next onStop then attaches a timer listener
 * to the playback page's player, and the following onStart reports the captured progress and
 * clears it.
 */
package com.nj.baijiayun.module_course.ui.wx.recordCourse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.nj.baijiayun.basic.bus.EventBus;
import com.nj.baijiayun.basic.utils.ActivityUtils;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.helper.GsonUtils;
import com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.adapter.CourseRecordHeader;
import com.nj.baijiayun.module_course.adapter.course_record.CourseRecordAdapter;
import com.nj.baijiayun.module_course.bean.CourseRecordOpenEvent;
import com.nj.baijiayun.module_course.bean.VideoProgressBean;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordBean;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordDetailBean;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordPlaybackBean;
import com.nj.baijiayun.module_course.bean.wx.CourseRecordResBean;
import com.nj.baijiayun.module_course.bean.wx.course_record.ChapterBean;
import com.nj.baijiayun.module_course.bean.wx.course_record.CourseBean;
import com.nj.baijiayun.module_course.bean.wx.course_record.NodeBean;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.helper.videoplay.LiveRoomLauncher;
import com.nj.baijiayun.module_public.helper.videoplay.PlaybackProgressEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The route path lets ARouter open this page, and the caller must put the record id in the
 * "course_record_id" extra.
 */
@Route(path = "/course/course_record")
public class CourseRecordActivity extends BaseAppActivity<CourseRecordContract.Presenter> implements CourseRecordContract.View2 {

    private RecyclerView recyclerView;

    private String courseRecordId;

    private CourseRecordAdapter adapter;
    private CourseRecordHeader header;
    private View headerView;

    private CourseRecordBean.ListBean listBean;

    /**
     * Top-level chapter nodes, each cast to ChapterBean when progress is updated; this is the list
     * handed to the adapter, so edits to its items show after notifyDataSetChanged.
     */
    private List<BaseNode> nodes = new ArrayList<>();

    /**
     * Stays 0 when no user info is available, and is sent as the first argument of
     * commitCourseProgress.
     */
    private int userId;

    /**
     * Written by the player listener on each time change and read once in onStart; only the latest
     * pair is kept.
     */
    private int totalDuration;
    private int currentProgress;

    /**
     * Set only by a type 3 open event and used as the video id when onStart reports playback
     * progress.
     */
    private String courseId;
    /**
     * Set true only in setRecordCoursePlayback; it is cleared by every new open event and after
     * onStart reports.
     */
    private boolean playbackStarted; // 是否启动了回放房间

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.course_activity_record_course_layout;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // May be null if the extra is absent; it is passed unchanged to both presenter loads.
        courseRecordId = getIntent().getStringExtra("course_record_id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle("课程详情");
        recyclerView = findViewById(R.id.rv_record_course);

        header = new CourseRecordHeader(this);
        headerView = header.getView();

        adapter = new CourseRecordAdapter();
        // The header is added before any data arrives, so it stays above the chapter rows once
        // setList fills the adapter.
        adapter.addHeaderView(headerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // With no logged-in user, userId keeps its default of 0.
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            userId = userInfoBean.getId();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the two consumers added in registerListener, so events no longer reach this page
        // after it is destroyed.
        EventBus.getInstance().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs when the user comes back from the playback room. The report is sent once and
        // the state is reset, so a later onStart does not resend it. For example, if the listener
        // saw 1800 total and 600 current, it calls reportProgress(1800, 600, courseId) and then
        // sets both values to 0.
        if (playbackStarted) {
            Logger.log("ah  onStart+++  mTotalDuration == " + totalDuration + " |   mCurrentProgress == " + currentProgress);
            reportProgress(totalDuration, currentProgress, courseId);
            playbackStarted = false;
            totalDuration = 0;
            currentProgress = 0;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // An onStop while the flag is set means the playback page has just covered this one, so
        // its player can now be reached.
        if (playbackStarted) {
            hookVideoPlayer();
        }
    }

    // 通过反射取得回放页的播放器，监听播放进度
    private void hookVideoPlayer() {
        // The top activity is expected to be the playback page here. getDeclaredField only
        // searches that exact class, not its superclasses, for a field named "videoPlayer".
        Activity topActivity = ActivityUtils.getTopActivity();
        Class<? extends Activity> clazz = topActivity.getClass();

        try {
            Field field = clazz.getDeclaredField("videoPlayer");
            field.setAccessible(true);

            IBJYVideoPlayer videoPlayer = (IBJYVideoPlayer) field.get(topActivity);

            // Each time change overwrites this activity's two fields, so onStart sees the last
            // position reached.
            videoPlayer.addOnPlayingTimeChangeListener(new OnPlayingTimeChangeListener() {
                @Override
                public void onPlayingTimeChange(int currenTime, int totalTime) {
                    totalDuration = totalTime;
                    currentProgress = currenTime;

                    Logger.log("ah  mTotalDuration == " + totalDuration + " |   mCurrentProgress == " + currentProgress);
                }
            });

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The two requests are independent; each one shows and closes the loading view itself.
        mPresenter.loadCourseRecords(courseRecordId);
        mPresenter.loadCourseDetail(courseRecordId);
    }

    @Override
    protected void registerListener() {
        EventBus.getInstance().register(this, CourseRecordOpenEvent.class, new Consumer<CourseRecordOpenEvent>() {
            @Override
            public void accept(CourseRecordOpenEvent event) throws Exception {
                // This is cleared on every open, so a type 2 or type 4 lesson never triggers the
                // player hook; only a successful playback load sets it again.
                playbackStarted = false;

                // Type 2 lets the user pick a URL in a bottom dialog, type 3 fetches a playback
                // room, type 4 plays the video URL directly, and any other type is ignored.
                switch (event.getCourseType()) {
                    case 2:
                        showSelectDialog(event.getClassInUrlList(), event.getCourseName(), new CustomCommonBottomDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(String content) {
                                LiveRoomLauncher.getInstance().openVideoWithId(content, event.getCourseName(), event.getVideoId());
                            }
                        });
                        break;
                    case 3:
                        // Kept so the onStart report can name this lesson.
                        CourseRecordActivity.this.courseId = event.getCourseId();
                        mPresenter.loadPlayback(event.getCourseId());
                        break;
                    case 4:
                        LiveRoomLauncher.getInstance().openVideoWithId(event.getVideoUrl(), event.getCourseName(), event.getVideoId());
                        break;
                }
            }
        });

        // Progress from other players arrives as an event; its numeric video id is turned into
        // text and parsed back inside reportProgress.
        EventBus.getInstance().register(this, PlaybackProgressEvent.class, event -> reportProgress(event.getTotalDuration(), event.getProgress(), String.valueOf(event.getVideoId())));
    }

    private void reportProgress(int temTime, int progress, String videoId) {
        // A zero total means nothing was captured, so both the server call and the tree update are
        // skipped.
        if (temTime == 0) {
            return;
        }

        // Progress and total go to the server as one JSON string, alongside the user id and the
        // video id.
        VideoProgressBean vPb = new VideoProgressBean(progress, temTime);
        mPresenter.commitCourseProgress("" + userId, "" + videoId, GsonUtils.getGson().toJson(vPb));
        // videoId must be numeric text here, because it is parsed to an int to match against the
        // tree.
        updateCourseProgress(Integer.valueOf(videoId), temTime, progress);
    }

    /**
     * Walks chapter, then node, then course. A node is either a lesson itself or a holder of a
     * course list. Every entry whose video id matches is updated, duplicates included, and the
     * list is redrawn once at the end.
     */
    private void updateCourseProgress(int videoId, int totalDuration, int progress) {
        for (int i = 0; i < nodes.size(); i++) {
            // Every top-level entry is cast to ChapterBean, so any other node type here would
            // throw ClassCastException.
            ChapterBean chapter = (ChapterBean) nodes.get(i);

            // 遍历三级目录
            if (chapter.getChildNode() != null && chapter.getChildNode().size() > 0) {

                for (int n = 0; n < chapter.getChildNode().size(); n++) {
                    NodeBean node = (NodeBean) chapter.getChildNode().get(n);

                    // 遍历三级目录下的课（没有课程列表，本身就是课）
                    if (node.isNodeCourse()) {
                        if (node.getVideoId() == videoId) {
                            node.setProgress(progress);
                            node.setTotalDuration(totalDuration);
                        }
                        // 遍历包含的课程列表
                    } else {
                        if (node.getCourseList() != null && node.getCourseList().size() > 0) {

                            for (int j = 0; j < node.getCourseList().size(); j++) {
                                CourseBean course = (CourseBean) node.getCourseList().get(j);

                                if (course.getVideoId() == videoId) {
                                    course.setProgress(progress);
                                    course.setTotalDuration(totalDuration);
                                }
                            }
                        }
                    }
                }
            }
        }

        // One full redraw after all matches are updated, rather than one redraw per row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRecordCourseData(List<CourseRecordResBean> list) {
        //刷新数据 重置课程数量
        CourseRecordResBean.course_count = 0;
        // switchResData turns the response into chapter nodes and fills the static course_count,
        // which is read after the conversion. Nodes are appended, not replaced.
        nodes.addAll(CourseRecordResBean.switchResData(list));

        adapter.setList(nodes);
        adapter.notifyDataSetChanged();

        // 课程个数
        header.setCourseCount(CourseRecordResBean.course_count);
    }

    @Override
    public void setRecordCourseDetail(CourseRecordDetailBean data) {
        // The header is bound from the detail data; the adapter notify redraws the header row that
        // holds it.
        header.setCourseDetail(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRecordCoursePlayback(CourseRecordPlaybackBean data) {
        // The flag is set after the room is entered, so the onStop caused by the room opening
        // hooks its player.
        LiveRoomLauncher.getInstance().enterPlaybackRoom(this, data.getRoom_id(), data.getToken());
        playbackStarted = true;
    }
}
