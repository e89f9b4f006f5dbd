/*
 * Drives StudyReportActivity under Robolectric with a LiveRoom handed over through
 * IntentDataHolder, lets the main looper run through the activity's polling, then checks what the
 * screen shows. The first test pages left and right across two reports, checking the title, the
 * name, the loaded URL and the edge toasts, then opens the list dialog. The other two tests check
 * that an empty report list and a failed list request both end in the fail message with reload
 * visible.
 */
package com.baijiayun.groupclassui.studyreport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.util.IntentDataHolder;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPStudyReportModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import io.reactivex.Observable;

/** The study report of a stand-in room: the task is asked for, polled, then each student's report is shown. */
@RunWith(RobolectricTestRunner.class)
public class StudyReportActivityTest {

    /**
     * Each report's URL ends in its user number, so an assertion on the last loaded URL shows
     * which student is on screen.
     */
    private static LPStudyReportModel report(String number, String name) {
        LPStudyReportModel r = new LPStudyReportModel();
        r.userNumber = number;
        r.userName = name;
        r.reportUrl = "https://report.edu-web.example/" + number;
        return r;
    }

    private static StudyReportActivity open(LiveRoom room) throws InterruptedException {
        // The room goes into the holder before the activity is built, so it is already there when
        // setup() runs the lifecycle.
        IntentDataHolder.getInstance().putData("liveroom", room);
        StudyReportActivity activity = Robolectric.buildActivity(StudyReportActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StudyReportActivity.class)).setup().get();
        // Thirty rounds, each sleeping 50 ms of real time and advancing the paused main looper by
        // 100 ms, give 3 s of looper time and 1.5 s of wall time, enough for several polls and for
        // results posted back from other threads.
        for (int i = 0; i < 30; i++) { // the task state is polled once a second
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    /**
     * Reads a TextView's text by id; an id that is not a TextView fails here with a
     * ClassCastException.
     */
    private static String text(StudyReportActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachStudentsReport() throws Exception {
        LiveRoom room = new LiveRoom("初二数学小班");
        room.getStudyReports().add(report("1", "小明"));
        room.getStudyReports().add(report("2", "小红"));
        StudyReportActivity screen = open(room);

        assertEquals("小明的学情报告", text(screen, R.id.tv_exp_title));
        // The layout's web widget wraps a platform WebView, and that WebView's shadow records the
        // last URL loaded.
        android.webkit.WebView web = ((com.tencent.smtt.sdk.WebView) screen.findViewById(R.id.webView)).getView();
        assertEquals("https://report.edu-web.example/1", shadowOf(web).getLastLoadedUrl());
        // The first report is showing, so paging left keeps it and only shows the toast.
        screen.findViewById(R.id.iv_exp_left).performClick();
        assertEquals("已经是第一个学生了哦", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.iv_exp_right).performClick();
        assertEquals("小红", text(screen, R.id.tv_exp_name));
        assertEquals("https://report.edu-web.example/2", shadowOf(web).getLastLoadedUrl());
        // With two reports, index 1 is the last one, so paging right again only toasts.
        screen.findViewById(R.id.iv_exp_right).performClick();
        assertEquals("已经是最后一个学生了哦", ShadowToast.getTextOfLatestToast());

        // Tapping the bottom bar must open the report list, checked by the exact class of the
        // newest dialog.
        screen.findViewById(R.id.rl_exp_bottom).performClick();
        assertEquals(StudyReportListDialog.class, ShadowDialog.getLatestDialog().getClass());
    }

    /** A room without reports: the task does not exist, the empty list counts as failure, and reload is offered. */
    @Test
    public void roomWithoutReportsOffersReload() throws Exception {
        // No reports are added, so the room's report list stays empty.
        StudyReportActivity screen = open(new LiveRoom("初二数学小班"));
        assertEquals("初二数学小班", text(screen, R.id.bjy_group_loading_study_report_room_name));
        assertEquals(screen.getString(R.string.bjy_group_get_study_report_fail), text(screen, R.id.bjy_group_study_report_status_message));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bjy_group_reload_study_report_text).getVisibility());
    }

    /** The report list cannot be fetched: the failure is shown and reload is offered. */
    @Test
    public void failedRequestOffersReload() throws Exception {
        LiveRoom room = new LiveRoom("初二数学小班") {
            @Override
            public Observable<List<LPStudyReportModel>> getStudyReportList() {
                return Observable.error(new IOException("offline"));
            }
        };
        // A report is added so that the failure comes only from the request error, not from an
        // empty list.
        room.getStudyReports().add(report("1", "小明"));
        StudyReportActivity screen = open(room);
        assertEquals(screen.getString(R.string.bjy_group_get_study_report_fail), text(screen, R.id.bjy_group_study_report_status_message));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bjy_group_reload_study_report_text).getVisibility());
    }
}
