package com.nj.baijiayun.module_course.ui.wx.xdcourseDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough to lay out the whole list
public class XdCourseDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
    }

    /** As the calendar opens a lesson: its id as an int and its course type as a string. */
    private static Activity openLesson(int lessonId) throws Exception {
        return Screens.open(ARouter.getInstance().build("/course/xd_detail_info").withInt("courseId", lessonId).withString("courseType", "2"));
    }

    /** A held lesson: its materials open in the preview, the playback room, the evaluation and the teacher. */
    @Test
    public void heldLessonOpensMaterialPlaybackEvaluationAndTeacher() throws Exception {
        Activity lesson = openLesson(1);
        List<String> texts = Screens.texts(lesson);
        for (String t : new String[]{"第1讲 实数与代数式", "王老师", "实数预习讲义", "实数课后复习", "观看回放"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }

        Screens.tap(lesson, "实数预习讲义");
        Intent preview = AppTestSupport.nextStarted(lesson);
        assertEquals(System.getProperty("xueyoufang.web.host") + "doc/m1.pdf", preview.getStringExtra("fileUrl"));
        assertEquals("实数预习讲义", preview.getStringExtra("fileName"));

        Screens.tap(lesson, "观看回放");
        Intent room = AppTestSupport.nextStarted(lesson);
        assertEquals("20001", room.getStringExtra("pb_room_id"));
        assertEquals("pb-20001-1", room.getStringExtra("pb_room_token"));

        // 评价老师 until the lesson is rated, then 查看评价: both open the evaluation
        Screens.tap(lesson, texts.contains("评价老师") ? "评价老师" : "查看评价");
        Intent evaluate = AppTestSupport.nextStarted(lesson);
        assertTrue(evaluate.getComponent().getClassName().endsWith("CourseEvalutionActivity"));
        assertEquals("1", evaluate.getStringExtra("courseId"));
        assertEquals("2", evaluate.getStringExtra("courseType"));

        lesson.findViewById(R.id.cl_teacher_info).performClick();
        Intent teacher = AppTestSupport.nextStarted(lesson);
        assertTrue(teacher.getComponent().getClassName().endsWith("TeacherDetailsActivity"));
        assertEquals("1", teacher.getStringExtra("teacherId"));
    }

    /** A lesson on now enters the live room; one not yet begun has no action; another course's lesson shows nothing. */
    @Test
    public void lessonStates() throws Exception {
        Activity lesson = openLesson(3);
        Screens.tap(lesson, lesson.getString(R.string.course_start_class));
        Intent room = AppTestSupport.nextStarted(lesson);
        assertTrue(room.getComponent().getClassName().endsWith("LiveRoomStandInActivity"));
        String model = String.valueOf(room.getSerializableExtra("live_room_model"));
        assertTrue(model, model.contains("20003") && model.contains("sign-20003-1"));

        lesson = openLesson(4);
        assertTrue(Screens.texts(lesson).contains("第4讲 勾股定理"));
        assertFalse(lesson.findViewById(R.id.ll_bottom_container).isShown());

        lesson = openLesson(7);
        assertFalse(Screens.texts(lesson).contains("阅读理解入门"));
        assertFalse(lesson.findViewById(R.id.ll_bottom_container).isShown());
    }
}
