/*
 * Checks how LiveRoomLauncher turns a course into a live-room intent in two ways. The first is
 * from the study tab of MainActivity; the second calls enterCourse directly for each course type.
 * setUp starts the server and logs in a known user, whose id and name reappear in the
 * LPSignEnterRoomModel carried by the intent. tearDown logs out so later tests do not inherit the
 * session. Started intents are read with AppTestSupport.nextStarted. The room activity is then
 * built from the intent to check what it renders from the model.
 */
package com.nj.baijiayun.module_public.helper.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.baijiayun.live.ui.LiveRoomStandInActivity;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomLauncherTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly. Any view that is not shown
     * is skipped with its whole subtree, so a label inside a hidden container is never found.
     * Returns the first match in child order, or null.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** 开始上课 on the study tab's lesson of today: the room sign from the stand-in, handed to the live room in full. */
    @Test
    public void studyTabStartClassEntersLiveRoom() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        // find returns the label itself. The loop climbs to the nearest clickable ancestor because
        // the label need not be clickable.
        View start = find(main.getWindow().getDecorView(), "开始上课");
        while (!start.isClickable()) start = (View) start.getParent();
        Thread.sleep(850); // ClickThrottle drops taps within 800 ms of the last one
        start.performClick();
        Intent room = AppTestSupport.nextStarted(main);
        assertEquals(LiveRoomStandInActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("Live room", room.getStringExtra("live_room_kind"));
        LPSignEnterRoomModel model = (LPSignEnterRoomModel) room.getSerializableExtra("live_room_model");
        // The room id, user id, user name and sign all come from the server's response for today's
        // lesson and the logged-in user.
        assertEquals(20003L, model.roomId);
        assertEquals("1", model.userId);
        assertEquals("小明同学", model.userName);
        assertEquals("sign-20003-1", model.sign);
        assertEquals(LPConstants.LPUserType.Student, model.userType);
        // The avatar is the web host from the system property followed by the relative image path,
        // so a relative avatar is turned into a full URL.
        assertEquals(System.getProperty("xueyoufang.web.host") + "img/avatar1.png", model.avatar);
        // Building the room activity from the intent checks that the model survives being passed
        // as a Serializable extra and is shown field by field.
        Activity shown = Robolectric.buildActivity(LiveRoomStandInActivity.class, room).setup().get();
        String text = ((TextView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(text, text.startsWith("Live room (stand-in)\nroomId=20003\nuserId=1\nuserName=小明同学\nsign=sign-20003-1"));
    }

    /** Course types 1–3 open the standard room, 4 the small class, 6 one-to-one; any other type only a toast. */
    @Test
    public void courseTypeChoosesTheRoom() throws Exception {
        android.content.Context ctx = ApplicationProvider.getApplicationContext();
        // Indexed by course type, with entry 0 unused. For example, type 4 expects "Small-class
        // room", while type 5 is null, so no intent and the "暂不支持进入此课程" toast are expected.
        String[] kinds = {null, "Live room", "Live room", "Live room", "Small-class room", null, "One-to-one room"};
        for (int type = 1; type <= 6; type++) {
            LiveRoomLauncher.getInstance().enterCourse(ctx, type, "小明同学", "40001", "avatar.png", 0, "1", "sign-40001-1");
            // Returns null when the launcher started nothing, which the unsupported types rely on.
            Intent room = AppTestSupport.nextStarted(null);
            if (kinds[type] == null) {
                assertNull("type " + type, room);
                assertEquals("暂不支持进入此课程", ShadowToast.getTextOfLatestToast());
            } else {
                assertEquals("type " + type, kinds[type], room.getStringExtra("live_room_kind"));
                // The room id handed over as the string "40001" arrives in the model as the long
                // 40001L.
                assertEquals(40001L, ((LPSignEnterRoomModel) room.getSerializableExtra("live_room_model")).roomId);
            }
        }
        // With an empty second string the playback call starts nothing and only shows the "打开失败"
        // toast.
        LiveRoomLauncher.getInstance().enterPlaybackRoom(ctx, "20001", "");
        assertNull(AppTestSupport.nextStarted(null));
        assertEquals("打开失败", ShadowToast.getTextOfLatestToast());
    }
}
