/*
 * Opens the study-center class screen by its /course/center_detail route with class id, course id,
 * course type and subject extras. It then checks the shown texts and the intents that rows and
 * buttons start. The paging test adds schedule records to the server store to fill a page and
 * removes them again in a finally block.
 */
package com.nj.baijiayun.module_course.ui.wx.coursecenterdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.Screens;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.constant.RefreshState;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough to lay out the whole list
public class CourseCenterDetailActivityTest {

    /** As the study center opens a bought class: the class info and schedule; a row opens its lesson, 回放 its playback. */
    @Test
    public void showsClassAndScheduleOpensLessonAndPlayback() throws Exception {
        AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
        Activity center = Screens.open(ARouter.getInstance().build("/course/center_detail")
                .withInt("cid", 1).withInt("courseId", 1).withInt("courseType", 2).withString("subject", "数学"));
        List<String> texts = Screens.texts(center);
        for (String t : new String[]{"热门初二数学暑期提高班", "主讲老师: 王老师", "已上2   |   已排4", "第4讲 勾股定理", "第1讲 实数与代数式"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        // The schedule lists later lessons first, so lesson 4 must come before lesson 1.
        assertTrue(texts.indexOf("第4讲 勾股定理") < texts.indexOf("第1讲 实数与代数式"));

        Screens.tap(center, "第3讲 全等三角形");
        Intent lesson = AppTestSupport.nextStarted(center);
        assertTrue(lesson.getComponent().getClassName().endsWith("XdCourseDetailActivity"));
        assertEquals(3, lesson.getIntExtra("courseId", 0));
        assertEquals("2", lesson.getStringExtra("courseType"));

        // Tapping the first 回放 shown must start the playback room for room 20002 with its token.
        Screens.tap(center, "回放");
        Intent room = AppTestSupport.nextStarted(center);
        assertEquals("20002", room.getStringExtra("pb_room_id"));
        assertEquals("pb-20002-1", room.getStringExtra("pb_room_token"));

        // a live course (type 3) shows its dates, lesson count and teachers' heads instead
        center = Screens.open(ARouter.getInstance().build("/course/center_detail")
                .withInt("cid", 2).withInt("courseId", 2).withInt("courseType", 3).withString("subject", "英语"));
        texts = Screens.texts(center);
        // For type 3 the third shown text is the date line ending in the lesson count, and the
        // teacher's name appears among the heads.
        assertTrue(texts.toString(), texts.get(2).endsWith("  共2次课") && texts.contains("李老师"));
    }

    /** Ten lessons fill page 1 exactly; pulling up gets an empty page 2, which ends the load. */
    @Test
    public void emptyNextPageEndsTheLoad() throws Exception {
        ApiServer server = AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
        List<JsonObject> added = new ArrayList<>();
        // Lessons 5 to 10 join the four already scheduled for course 1, making the ten that fill
        // page 1 exactly.
        for (int i = 5; i <= 10; i++) {
            added.add(server.store.add("schedules", JsonParser.parseString("{\"course_id\":1,\"topic\":\"第" + i + "讲\",\"day\":" + i
                    + ",\"start\":\"19:00\",\"end\":\"20:30\",\"teacher_id\":1,\"room_id\":\"2100" + i + "\",\"platform_type\":0}").getAsJsonObject()));
        }
        try {
            Activity center = Screens.open(ARouter.getInstance().build("/course/center_detail")
                    .withInt("cid", 1).withInt("courseId", 1).withInt("courseType", 2).withString("subject", "数学"));
            NxRefreshView view = center.findViewById(R.id.refreshLayout);
            // Scrolling to the tenth row puts the list at its end, so the drag below pulls up the
            // footer.
            view.getRecyclerView().scrollToPosition(9);
            AppTestSupport.settle();
            // The refresh view's first child is the SmartRefreshLayout, whose state shows whether
            // loading finished.
            SmartRefreshLayout layout = (SmartRefreshLayout) view.getChildAt(0);
            // The negative distance drags upward, asking for the next page.
            AppTestSupport.drag(layout, -900);
            AppTestSupport.settle();
            // State None after settling means the empty page 2 ended the load instead of leaving
            // it running.
            assertEquals(RefreshState.None, layout.getState());
        } finally {
            // The added records are removed even when an assertion fails, so other tests see the
            // original schedules.
            for (JsonObject o : added) server.store.remove("schedules", o);
        }
    }
}
