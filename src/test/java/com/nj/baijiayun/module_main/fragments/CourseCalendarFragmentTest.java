package com.nj.baijiayun.module_main.fragments;

import static com.nj.baijiayun.module_main.fragments.StudyCenterFragmentTest.tap;
import static com.nj.baijiayun.module_main.fragments.StudyCenterFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The 日历 tab of MainActivity: the day's lessons from the server stand-in, another month, a guest. */
@RunWith(RobolectricTestRunner.class)
public class CourseCalendarFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
    }

    /** Today's lessons; starting the ongoing one enters its room; a month back has none; the arrow brings them back. */
    @Test
    public void showsTheDaysLessonsAndEntersTheRoom() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        tap(main.getWindow().getDecorView(), "日历");
        View root = tab(main).getView();

        List<String> texts = texts(root);
        assertTrue(texts.toString(), texts.contains("数学第3讲 全等三角形"));
        assertTrue(texts.toString(), texts.contains("授课：王老师"));
        assertEquals(View.GONE, root.findViewById(R.id.tv_no_data).getVisibility());

        // The lesson runs all day: "开始上课" asks api/user/getRoomSign and enters the live room with its sign.
        tap(root, "开始上课");
        Intent room = AppTestSupport.nextStarted(main);
        assertEquals("com.baijiayun.live.ui.LiveRoomStandInActivity", room.getComponent().getClassName());
        LPSignEnterRoomModel model = null;
        for (String key : room.getExtras().keySet()) {
            if (room.getExtras().get(key) instanceof LPSignEnterRoomModel) model = (LPSignEnterRoomModel) room.getExtras().get(key);
        }
        assertEquals(20003L, model.roomId);

        // The same day a month back: no lessons, the empty state shows.
        tap(root.findViewById(R.id.iv_last_month));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_no_data).getVisibility());
        assertTrue(texts(root).toString(), !texts(root).contains("数学第3讲 全等三角形"));

        tap(root.findViewById(R.id.iv_next_month));
        assertEquals(View.GONE, root.findViewById(R.id.tv_no_data).getVisibility());
        assertTrue(texts(root).toString(), texts(root).contains("数学第3讲 全等三角形"));
    }

    /** A guest tapping 日历 is sent to login, and the tab asks the server for nothing. */
    @Test
    public void guestIsSentToLogin() throws Exception {
        UserManager.getInstance().logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        tap(main.getWindow().getDecorView(), "日历");
        Intent login = AppTestSupport.nextStarted(main);
        assertEquals("com.nj.baijiayun.module_public.ui.NewLoginActivity", login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("refresh_page_type", -1));
        assertTrue(texts(tab(main).getView()).toString(), !texts(tab(main).getView()).contains("授课：王老师"));
    }

    private static CourseCalendarFragment tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseCalendarFragment) return (CourseCalendarFragment) f;
        }
        throw new AssertionError("no CourseCalendarFragment");
    }
}
