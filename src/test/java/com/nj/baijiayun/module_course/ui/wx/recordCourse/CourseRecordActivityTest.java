/*
 * Opens the recorded-course screen the way the app does, through AppRouter and the intent that
 * call starts, and keeps a controller so the screen can be stopped and restarted. Lessons are
 * opened by tapping their text. The started player or playback room is then built from its intent,
 * moved to a time and closed. After that, the test reads the watching log stored on the server for
 * user 1 and that video.
 */
package com.nj.baijiayun.module_course.ui.wx.recordCourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.manager.ActivityStackManager;
import com.nj.baijiayun.basic.utils.ActivityUtils;
import com.nj.baijiayun.module_course.Screens;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.widget.XDVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough to lay out the whole list
public class CourseRecordActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    /** As the study center opens a recorded course (type 20). */
    private static ActivityController<CourseRecordActivity> openRecord(int courseId) throws Exception {
        // The intent started by the router call is built into a controller and settled so its
        // requests finish before any texts are read.
        AppRouter.openCourseRecord(courseId);
        Intent intent = AppTestSupport.nextStarted(null);
        ActivityController<CourseRecordActivity> c = Robolectric.buildActivity(CourseRecordActivity.class, intent).setup();
        AppTestSupport.settle();
        return c;
    }

    /**
     * Finds the log for uid 1 and the given video id; returns null when that lesson was never
     * logged.
     */
    private JsonObject log(int videoId) {
        for (JsonElement e : server.store.all("video_logs")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("uid").getAsInt() == 1 && o.get("video_id").getAsInt() == videoId) return o;
        }
        return null;
    }

    /** The chapter tree; a lesson plays in the video player and the time watched is logged when it closes. */
    @Test
    public void showsChaptersPlaysLessonAndLogsProgress() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        Activity record = openRecord(4).get();
        List<String> texts = Screens.texts(record);
        for (String t : new String[]{"初中数学录播精讲", "共4节课", "随时随地学习的录播课。", "王芳", "第一章 有理数", "有理数导学",
                "00:10:00", "1.1 正数和负数", "正数和负数", "第二章 整式", "单项式与多项式"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }

        Screens.tap(record, "有理数导学");
        Intent video = AppTestSupport.nextStarted(record);
        // The video URL is the web host system property plus the lesson's path, so the check holds
        // for whatever host the run sets.
        assertEquals(System.getProperty("xueyoufang.web.host") + "video/r1.mp4", video.getStringExtra("video_url"));
        assertEquals("1", video.getStringExtra("video_id"));
        // The player class is taken from the intent's component and built by reflection, so the
        // test needs no compile-time reference to it.
        ActivityController<? extends Activity> player = Robolectric.buildActivity(
                Class.forName(video.getComponent().getClassName()).asSubclass(Activity.class), video).setup();
        XDVideoView view = player.get().findViewById(com.nj.baijiayun.module_public.R.id.xd_video);
        // Seeking to 240 before closing is what the log must report as both progress and total
        // duration.
        view.getVideoPlayer().seek(240);
        // Pausing, stopping and destroying in that order runs the player's closing path, which
        // sends the log.
        player.pause().stop().destroy();
        AppTestSupport.settle();

        JsonObject log = log(1);
        assertNotNull(log);
        assertEquals(240, log.get("progress").getAsInt());
        assertEquals(240, log.get("total_duration").getAsInt());
        assertEquals("1", log.get("sid").getAsString());
    }

    /** A lesson of the playback-room kind: the room opens with its room and token, and the player's time is logged on return. */
    @Test
    public void playbackRoomLessonLogsProgressOnReturn() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        ActivityController<CourseRecordActivity> record = openRecord(4);
        Screens.tap(record.get(), "正数和负数");
        Intent roomIntent = AppTestSupport.nextStarted(record.get());
        assertEquals("50002", roomIntent.getStringExtra("pb_room_id"));
        assertEquals("pb-50002-1", roomIntent.getStringExtra("pb_room_token"));
        Activity room = Robolectric.buildActivity(Class.forName(roomIntent.getComponent().getClassName()).asSubclass(Activity.class), roomIntent).setup().get();
        // the stack manager's callbacks sit on the first Application of the test JVM only
        if (ActivityUtils.getTopActivity() != room) ActivityStackManager.getInstance().onActivityCreated(room, null);
        // The record screen is paused and stopped before the room closes, so the restart and
        // resume below run its return path, which logs the room player's time.
        record.pause().stop();
        // The room's player is reached through its private videoPlayer field, since the test has
        // no other handle on it.
        Field f = room.getClass().getDeclaredField("videoPlayer");
        f.setAccessible(true);
        ((IBJYVideoPlayer) f.get(room)).seek(300);
        room.finish();
        record.restart().resume();
        AppTestSupport.settle();
        // Video 2 is the lesson just played in the room, so its logged progress must equal the 300
        // set by seek.
        assertEquals(300, log(2).get("progress").getAsInt());
    }

    /** A locked lesson tells its opening date; a course not bought is refused. */
    @Test
    public void lockedLessonAndCourseNotBought() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        Activity record = openRecord(4).get();
        Screens.tap(record, "整式的加减");
        // The toast carries the lesson's unlock date and a line break; no activity starts and
        // nothing is logged for that video.
        assertEquals("课程将在2099-01-01解锁！\n请耐心等待~", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextStarted(record));
        assertNull(log(4));

        // Course 3 is not bought by this user, so opening it only toasts.
        openRecord(3);
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
    }
}
