/*
 * Lists free online courses for one course type and subject, paged by pageIndex, with sticky date
 * headers, an empty-state view and a report footer. Pull-to-refresh and reloadWithSubject reset to
 * page 1 and clear courseList before asking the presenter. Load-more advances the page, and
 * showFreeOnlineCourses appends each result to the list that the adapter shares. Taps on reminders
 * and live entry pass a login check first and then go to the presenter. The callbacks
 * showRoomToken, showVideoToken and showLiveStatus then open a live room, open playback or update
 * one row's status.
 */
package com.nj.baijiayun.module_main.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.bean.WheelBean;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_common.widget.dialog.CustomCommonBottomDialog;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.adapter.FreeOnlineCourseAdapter;
import com.nj.baijiayun.module_main.bean.FreeOnlineCourseBean;
import com.nj.baijiayun.module_main.contract.AuditionContract;
import com.nj.baijiayun.module_main.contract.FreeOnlineContract;
import com.nj.baijiayun.module_main.util.ReportViewFactory;
import com.nj.baijiayun.module_main.widget.OnlineStickItemDecoration;
import com.nj.baijiayun.module_main.widget.StickItemDecoration;
import com.nj.baijiayun.module_main.widget.XdClassicsFooter;
import com.nj.baijiayun.module_public.EventTracker;
import com.nj.baijiayun.module_public.bean.BackTokenBean;
import com.nj.baijiayun.module_public.bean.TokenBean;
import com.nj.baijiayun.module_public.helper.videoplay.LiveRoomLauncher;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FreeOnlineCourseFragment extends BaseFragment<FreeOnlineContract.FreeOnlinePresenter> implements FreeOnlineContract.FreeOnlineView {

    @Inject
    AuditionContract.AuditionPresenter auditionPresenter;
    private int subjectId;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private OnlineStickItemDecoration stickDecoration;
    private RelativeLayout emptyView;
    private XdClassicsFooter footer;
    private CustomCommonBottomDialog bottomDialog;
    private FreeOnlineCourseAdapter courseAdapter;
    /**
     * Passed as the last loadRoomToken argument when a reminder is cancelled; statusOn is passed
     * when one is set.
     */
    private final int statusOff = 0;
    private final int statusOn = 1;
    private int courseType;

    /**
     * Holds the stored grade id as text, set at the end of initView and sent as the user id on
     * every course request.
     */
    private String userId;
    /**
     * The same list object is shared with courseAdapter, so it is cleared and appended in place,
     * followed by notify calls, and never replaced.
     */
    private List<FreeOnlineCourseBean> courseList = new ArrayList<>();

    /**
     * Page number starting at 1. It is reset to 1 on refresh and on a subject change, and
     * incremented before each load-more request.
     */
    private int pageIndex = 1;

    /**
     * Set only by reloadWithSubject and read through getSelectedIndex.
     */
    private int selectedIndex;

    /**
     * The keys must match what initParms reads, "free_course_type" and "subject_id"; a missing key
     * falls back to 0 there.
     */
    static FreeOnlineCourseFragment newInstance(int free_course_type, int subjectId) {
        Bundle args = new Bundle();
        args.putInt("free_course_type", free_course_type);
        args.putInt("subject_id", subjectId);
        FreeOnlineCourseFragment fragment = new FreeOnlineCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one wheel entry per token, labelled by its position from 1. The ++i inside the label
     * both advances the loop and numbers the entries, so two tokens give "视频1" and "视频2". The
     * first entry is preselected, and the confirmed value is opened together with videoId.
     */
    private void showPlaybackChooser(List<String> tokens, final String videoId) {
        List<WheelBean> data = new ArrayList<>();
        int i = 0;
        while (i < tokens.size()) {
            data.add(new WheelBean(tokens.get(i),"视频"+(++i)));
        }
        // A new dialog is created on each call and kept in bottomDialog so that the confirm
        // listener can dismiss it.
        bottomDialog = new CustomCommonBottomDialog(getActivity());
        bottomDialog.setItems(data,0);
        bottomDialog.show();
        bottomDialog.setConfirmListener(new CustomCommonBottomDialog.ConfirmListener() {
            @Override
            public void onConfirm(String token) {
                LiveRoomLauncher.getInstance().openVideo(token, videoId);
                bottomDialog.dismiss();
            }
        });
    }

    @Override
    public void showRoomToken(TokenBean tokenBean) {
        // room_type must be numeric text or parseInt throws NumberFormatException; user_number is
        // turned into a string by concatenation.
        LiveRoomLauncher.getInstance().enterCourse(getContext(), Integer.parseInt(tokenBean.getRoom_type()), tokenBean.getUser_name(), tokenBean.getRoom_id(), tokenBean.getUser_avatar(), tokenBean.getUser_role(), tokenBean.getUser_number() + "", tokenBean.getSign());
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns without touching any state while the presenter is not yet injected. Otherwise it
     * resets paging exactly as pull-to-refresh does and loads page 1 for the new subject.
     */
    public void reloadWithSubject(int asInt, int index) {
        if (mPresenter == null) {
            return;
        }
        selectedIndex = index;
        this.subjectId = asInt;
        pageIndex = 1;
        courseList.clear();
        courseAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
        // Clears any earlier no-more-data state so that load-more works again for the new subject.
        refreshLayout.setNoMoreData(false);
        mPresenter.loadFreeOnlineCourses(courseType, subjectId, userId, pageIndex);
    }

    @Override
    public void showRemindState(boolean remindStatus) {
        // Finishes load-more as successful after a 2000 ms delay, using remindStatus as the
        // no-more-data flag, and also sets that flag directly.
        refreshLayout.finishLoadMore(2000, true, remindStatus);
        refreshLayout.setNoMoreData(remindStatus);

    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_free_online_children;
    }

    /**
     * 直播状态改变
     *
     * @param position
     * @param status   <p>status == 1      课程状态设为3</p>
     *                 <p>status == 0      课程状态设为1</p>
     */
    @Override
    public void showLiveStatus(int position, int status) {
        // position must index courseList or get throws. Any status other than 0 or 1 leaves the
        // course unchanged but still redraws the row.
        if (status == 1) {
            courseList.get(position).setStatus(3);
        } else if (status == 0) {
            courseList.get(position).setStatus(1);
        }
        courseAdapter.notifyItemChanged(position);
    }

    @Override
    public void initParms(Bundle parms) {
        super.initParms(parms);
        // Reads from getArguments() rather than from parms; each value defaults to 0 when absent.
        courseType = getArguments().getInt("free_course_type", 0);
        subjectId = getArguments().getInt("subject_id", 0);
    }

    @Override
    protected void initView(View rootView) {

        refreshLayout = rootView.findViewById(R.id.srl_online);
        recyclerView = rootView.findViewById(R.id.rv_online_course);
        emptyView = rootView.findViewById(R.id.rl_no_course);
        footer = new XdClassicsFooter(getContext());
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Empties the list and notifies the adapter before the request, so that old rows
                // don't mix with the new page 1. It also clears any earlier no-more-data state.
                pageIndex = 1;
                courseList.clear();
                courseAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setNoMoreData(false);
                mPresenter.loadFreeOnlineCourses(courseType, subjectId, userId, pageIndex);
            }
        });
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments the page before the request. Because results are appended, page n
                // lands after pages 1 to n-1.
                pageIndex++;
                mPresenter.loadFreeOnlineCourses(courseType, subjectId, userId, pageIndex);
            }
        });
        courseAdapter = new FreeOnlineCourseAdapter(courseList);
        courseAdapter.addFooterView(ReportViewFactory.createReportView(getContext()));
        courseAdapter.setListener(new FreeOnlineCourseAdapter.FreeOnlineCourseListener() {
            @Override
            public void onEnterLive(int position) {
                // When the user is not logged in, this opens login and skips both the presenter
                // call and the tracking event. The reminder callbacks use the same check; replay
                // does not.
                if (!UserManager.getInstance().isLogin()) {
                    AppRouter.openLogin(0);
                    return;
                }
                mPresenter.remindLive(position);
                EventTracker.trackLiveClick(getContext());
            }

            @Override
            public void onCancelRemind(int position, int roomID) {
                if (!UserManager.getInstance().isLogin()) {
                    AppRouter.openLogin(0);
                    return;
                }
                // statusOff marks a cancel; the same call with statusOn sets a reminder.
                mPresenter.loadRoomToken(roomID, position, statusOff);
                EventTracker.trackCancelReminderClick(getContext());
            }

            @Override
            public void onReplay(int position, String videoID) {
                // Replay has no login check.
                mPresenter.loadVideoToken(position, videoID);
                EventTracker.trackFreeReplayClick(getContext());
            }

            @Override
            public void onSetRemind(int position, int roomID, int endTime) {
                if (!UserManager.getInstance().isLogin()) {
                    AppRouter.openLogin(0);
                    return;
                }
                mPresenter.loadRoomToken(roomID, position, statusOn);
                EventTracker.trackLaunchReminderClick(getContext());
            }
        });
        stickDecoration = new OnlineStickItemDecoration(getContext());
        stickDecoration.setStickTextProvider(new StickItemDecoration.StickTextProvider() {
            @Override
            public String getGroupName(int position) {
                // Uses the item's live date as the sticky group label; any position with no course
                // behind it gets an empty string.
                if (courseList.size() > 0 && courseList.size() > position) {
                    return courseList.get(position).getLive_date();
                }
                return "";
            }
        });
        recyclerView.addItemDecoration(stickDecoration);
        recyclerView.setAdapter(courseAdapter);
        // Takes the stored grade id, or 0 when none is saved, which makes userId "0".
        userId = SpUtils.getInt(getActivity(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, 0)+"";
    }

    @Override
    public void showVideoToken(BackTokenBean backTokenBean, String videoId) {
        List<String> classVideo = backTokenBean.getClass_in_data();
        // There are three outcomes: at least one class video opens the chooser; otherwise a
        // non-empty room id enters the playback room with the token; otherwise a toast is shown.
        if (classVideo != null && classVideo.size()>0) {
            showPlaybackChooser(classVideo, videoId);
        }else {
            if (!TextUtils.isEmpty(backTokenBean.getRoom_id())) {
                LiveRoomLauncher.getInstance().enterPlaybackRoom(getContext(),backTokenBean.getRoom_id(), backTokenBean.getToken());
            }else {
                showToastMsg("暂无回放");
            }
        }
    }

    @Override
    public void processLogic() {
        // The first load uses the current pageIndex, which is 1 unless a load-more has already
        // run.
        mPresenter.loadFreeOnlineCourses(courseType, subjectId, userId, pageIndex);
    }

    @Override
    public void registerListener() {

    }

    @Override
    public void retryLoadData() {
        super.retryLoadData();
    }

    @Override
    public void showFreeOnlineCourses(List<FreeOnlineCourseBean> onlineCourses) {
        // The empty view shows only for an empty page 1, and that case also turns load-more off.
        // An empty later page appends nothing, hides the empty view and leaves load-more on.
        if (pageIndex == 1 && onlineCourses.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            emptyView.setVisibility(View.GONE);
            courseList.addAll(onlineCourses);
            courseAdapter.notifyDataSetChanged();

        }
        // Only the refresh animation is finished here; load-more is finished in showRemindState.
        refreshLayout.finishRefresh();

    }
}
