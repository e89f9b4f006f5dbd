/*
 * Drives course pushes through PushJumpHelper.jumpByType and checks what reaches the room screens.
 * For a live course the intent carries a sign-in model built from the server's room data; for a
 * playback it carries the room id and token. push() builds the extras from JSON with the given
 * jump type and course id, and noRoom() returns whatever activity was started, null when none.
 * Which user is logged in decides the server's answer, so each test logs in before pushing.
 */
package com.nj.baijiayun.module_public.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.baijiayun.videoplayer.ui.playback.PBRoomStandInActivity;
import com.google.gson.Gson;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A course push (jump type 1 live, 7 playback) gets the room token from the stand-in, then enters the room. */
@RunWith(RobolectricTestRunner.class)
public class LiveApiHelperTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        context = ApplicationProvider.getApplicationContext();
    }

    /**
     * course_type is fixed at "2"; only the jump type and the course id vary between calls.
     */
    private void push(int jumpType, int lessonId) {
        PushJumpHelper.jumpByType(context, new Gson().fromJson("{\"jump_type\":" + jumpType
                + ",\"jump_params\":{\"course_id\":" + lessonId + ",\"course_type\":\"2\"}}", MessageExtrasBean.class));
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
    }

    /**
     * Settles pending work, then reads the application's next started activity directly, returning
     * null when nothing started.
     */
    private Intent noRoom() throws Exception {
        AppTestSupport.settle();
        return shadowOf((Application) context).getNextStartedActivity();
    }

    @Test
    public void pushEntersLiveRoomAndPlayback() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        push(PushJumpHelper.JUMP_COURSE, 3);
        // The expected room id, user id, name and sign are the server's data for course 3 and the
        // logged-in user, carried in a serialized LPSignEnterRoomModel.
        Intent room = AppTestSupport.nextStarted(null);
        LPSignEnterRoomModel model = (LPSignEnterRoomModel) room.getSerializableExtra("live_room_model");
        assertEquals("Live room", room.getStringExtra("live_room_kind"));
        assertEquals(20003L, model.roomId);
        assertEquals("1", model.userId);
        assertEquals("小明同学", model.userName);
        assertEquals("sign-20003-1", model.sign);

        push(PushJumpHelper.JUMP_COURSE_PLAYBACK, 2);
        Thread.sleep(2500); // the helper opens the playback 2 s after the token arrives
        Intent playback = AppTestSupport.nextStarted(null);
        assertEquals(PBRoomStandInActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals("20002", playback.getStringExtra("pb_room_id"));
        assertEquals("pb-20002-1", playback.getStringExtra("pb_room_token"));
    }

    /** The stand-in's refusals reach the user as a toast and no room opens. */
    @Test
    public void tokenErrorsShowTheServersMessage() throws Exception {
        // This user is refused course 3. The other user is then refused an ended live course and a
        // playback not yet ready. Each case must start nothing and show the server's own message
        // as a toast.
        AppTestSupport.login("13800000002", "abc123");
        push(PushJumpHelper.JUMP_COURSE, 3);
        assertNull(noRoom());
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());

        AppTestSupport.login("13800000001", "123456");
        push(PushJumpHelper.JUMP_COURSE, 1);
        assertNull(noRoom());
        assertEquals("直播已结束，请观看回放", ShadowToast.getTextOfLatestToast());

        push(PushJumpHelper.JUMP_COURSE_PLAYBACK, 3);
        assertNull(noRoom());
        assertEquals("回放生成中", ShadowToast.getTextOfLatestToast());
    }
}
