package com.nj.baijiayun.module_course.ui.wx.coursecenterdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_course.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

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
        assertTrue(texts.indexOf("第4讲 勾股定理") < texts.indexOf("第1讲 实数与代数式"));

        Screens.tap(center, "第3讲 全等三角形");
        Intent lesson = AppTestSupport.nextStarted(center);
        assertTrue(lesson.getComponent().getClassName().endsWith("XdCourseDetailActivity"));
        assertEquals(3, lesson.getIntExtra("courseId", 0));
        assertEquals("2", lesson.getStringExtra("courseType"));

        Screens.tap(center, "回放");
        Intent room = AppTestSupport.nextStarted(center);
        assertEquals("20002", room.getStringExtra("pb_room_id"));
        assertEquals("pb-20002-1", room.getStringExtra("pb_room_token"));

        // a live course (type 3) shows its dates, lesson count and teachers' heads instead
        center = Screens.open(ARouter.getInstance().build("/course/center_detail")
                .withInt("cid", 2).withInt("courseId", 2).withInt("courseType", 3).withString("subject", "英语"));
        texts = Screens.texts(center);
        assertTrue(texts.toString(), texts.get(2).endsWith("  共2次课") && texts.contains("李老师"));
    }
}
