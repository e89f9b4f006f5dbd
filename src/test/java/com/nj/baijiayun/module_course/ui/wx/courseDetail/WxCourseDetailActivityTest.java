/*
 * Exercises the course detail screen, opened by route with a course id, against the test API
 * server. Each test gets a fresh server in setUp, then logs in or out, reads the screen's texts,
 * taps by visible text and inspects the next activity started from the screen. Orders are checked
 * directly in the server store by user and course id, so the assertions cover what the screen sent
 * and not only what it shows.
 */
package com.nj.baijiayun.module_course.ui.wx.courseDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.Screens;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WxCourseDetailActivityTest {
    /**
     * Set by setUp before each test; orders() reads its store.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    /**
     * Opens through the /course/detail route with courseId as an int extra, as the app's callers
     * build it.
     */
    private static Activity openCourse(int courseId) throws Exception {
        return Screens.open(ARouter.getInstance().build("/course/detail").withInt("courseId", courseId));
    }

    /**
     * Scrolling the list to position 1 and settling brings the outline section into the laid-out
     * views, so the returned texts include the lesson titles.
     */
    private static List<String> outline(Activity detail) throws Exception {
        ((RecyclerView) detail.findViewById(R.id.rv)).scrollToPosition(1);
        AppTestSupport.settle();
        return Screens.texts(detail);
    }

    /**
     * Collects every stored order whose user_id and course_id both match; an empty list means no
     * order was created.
     */
    private List<JsonObject> orders(int userId, int courseId) {
        List<JsonObject> out = new java.util.ArrayList<>();
        server.store.all("orders").forEach(e -> {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == userId && o.get("course_id").getAsInt() == courseId) out.add(o);
        });
        return out;
    }

    /** Info, outline and details of a course; signing up creates the order and opens its detail. */
    @Test
    public void showsCourseAndBuyingCreatesOrder() throws Exception {
        AppTestSupport.login("13800000002", "abc123");
        Activity detail = openCourse(1);
        List<String> texts = Screens.texts(detail);
        // The whole list is passed as the message, so a failure prints everything shown.
        assertTrue(texts.toString(), texts.contains("299.00"));
        assertTrue(texts.toString(), texts.contains("热门初二数学暑期提高班"));
        assertTrue(texts.toString(), texts.contains("王老师"));
        texts = outline(detail);
        assertTrue(texts.toString(), texts.contains("第1讲 实数与代数式"));
        assertTrue(texts.toString(), texts.contains("第4讲 勾股定理"));

        Screens.tap(detail, "立即报名");
        Intent order = AppTestSupport.nextStarted(detail);
        assertNotNull(order);
        assertEquals("com.baijiayun.module_order.ui.orderdetail.OrderDetailActivity", order.getComponent().getClassName());
        // orders(2, 1) must hold exactly one record with status 1. The order detail that was
        // started must carry that record's id as its orderId extra.
        List<JsonObject> mine = orders(2, 1);
        assertEquals(1, mine.size());
        assertEquals(1, mine.get(0).get("status").getAsInt());
        assertEquals(mine.get(0).get("id").getAsString(), order.getStringExtra("orderId"));
    }

    /** The owner enters a lesson of the outline: playback for a finished one, the live room for one on now; and the teacher. */
    @Test
    public void ownerEntersLessonsFromOutline() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        Activity detail = openCourse(1);
        // This account already owns course 1, so the screen shows 已报名 and disables the sign-up
        // button.
        assertTrue(Screens.texts(detail).contains("已报名"));
        assertFalse(detail.findViewById(R.id.tv_confirm).isEnabled());
        Screens.tap(detail, "王老师");
        Intent teacher = AppTestSupport.nextStarted(detail);
        assertTrue(teacher.getComponent().getClassName().endsWith("TeacherDetailsActivity"));
        assertEquals("1", teacher.getStringExtra("teacherId"));

        // The outline must be scrolled into view before its lessons can be tapped by text.
        outline(detail);
        Screens.tap(detail, "第3讲 全等三角形");
        Intent live = AppTestSupport.nextStarted(detail);
        assertTrue(live.getComponent().getClassName().endsWith("LiveRoomStandInActivity"));
        String model = String.valueOf(live.getSerializableExtra("live_room_model"));
        // The live room's model is checked only through its string form, for the room id and the
        // sign value.
        assertTrue(model, model.contains("20003") && model.contains("sign-20003-1"));

        Screens.tap(detail, "第1讲 实数与代数式");
        Intent room = AppTestSupport.nextStarted(detail);
        assertNotNull(room);
        assertEquals("com.baijiayun.videoplayer.ui.playback.PBRoomStandInActivity", room.getComponent().getClassName());
        assertEquals("20001", room.getStringExtra("pb_room_id"));
        assertEquals("pb-20001-1", room.getStringExtra("pb_room_token"));
    }

    /** A guest is sent to login; a paid course's lesson needs signing up first; a free course is joined at once. */
    @Test
    public void signupRules() throws Exception {
        // Logging out first makes the sign-up tap go to the login screen instead of creating an
        // order.
        UserManager.getInstance().logout();
        Activity detail = openCourse(1);
        Screens.tap(detail, "立即报名");
        Intent login = AppTestSupport.nextStarted(detail);
        assertNotNull(login);
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains("Login"));

        AppTestSupport.login("13800000002", "abc123");
        detail = openCourse(1);
        outline(detail);
        Screens.tap(detail, "第1讲 实数与代数式");
        // An account that has not signed up is refused with this toast when it taps a lesson.
        assertEquals("请先报名课程", ShadowToast.getTextOfLatestToast());

        // Course 4 is the free one. Signing up stores its order with status 2 at once, unlike
        // status 1 for the paid course, and shows a confirming dialog.
        detail = openCourse(4);
        Screens.tap(detail, "立即报名");
        assertEquals(2, orders(2, 4).get(0).get("status").getAsInt());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // The button id lives in module_common's resources, so its R class is named in full.
        done.findViewById(com.nj.baijiayun.module_common.R.id.tv_pr_confirm).performClick();
        AppTestSupport.settle();
        List<String> texts = Screens.texts(detail);
        assertTrue(texts.toString(), texts.contains("已报名"));
        // The reload after the dialog keeps the course info above the outline.
        assertTrue(texts.toString(), texts.toString().contains("初中数学录播精讲"));
    }
}
