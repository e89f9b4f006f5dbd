/*
 * A Robolectric test that opens the teacher detail screen through its route for two teachers and
 * checks what it shows. openTeacher passes the teacher id as a string extra named "teacherId" to
 * Screens.open, and the test reads texts and views from the activity that call returns. Teacher
 * "1" has an intro video, and tapping its icon should start a player with the video's URL and
 * title. Teacher "3" has none, so the icon must not be shown.
 */
package com.nj.baijiayun.module_course.ui.wx.teacherDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeacherDetailsActivityTest {

    /**
     * The id stays a string here. The other screens in this module also send teacherId as a
     * string.
     */
    private static Activity openTeacher(String id) throws Exception {
        return Screens.open(ARouter.getInstance().build("/course/teacher_info").withString("teacherId", id));
    }

    /** The teacher's name, subject, title and first two features, the intro page, and the intro video. */
    @Test
    public void showsTeacherAndPlaysIntroVideo() throws Exception {
        // AppTestSupport.start() runs before any route is opened. Its returned server is not
        // needed here.
        AppTestSupport.start();
        Activity teacher = openTeacher("1");
        List<String> texts = Screens.texts(teacher);
        for (String t : new String[]{"王老师", "数学", "高级教师", "思路清晰", "善于启发"}) {
            // The message includes every text found on the screen, so a failure shows what was
            // rendered instead.
            assertTrue(t + " in " + texts, texts.contains(t));
        }
        assertTrue(teacher.findViewById(R.id.awv_teacher_detail).isShown());
        teacher.findViewById(R.id.iv_teacher_vedio).performClick();
        // Picks up the intent that the icon tap started from this activity.
        Intent video = AppTestSupport.nextStarted(teacher);
        // The expected URL is the web host system property with the relative path "video/t1.mp4"
        // appended.
        assertEquals(System.getProperty("xueyoufang.web.host") + "video/t1.mp4", video.getStringExtra("video_url"));
        assertEquals("老师介绍", video.getStringExtra("video_name"));

        // The second teacher opens as a new activity. Its intro text is checked, and the video
        // icon must be hidden.
        teacher = openTeacher("3");
        assertTrue(Screens.texts(teacher).contains("注重阅读与写作"));
        assertFalse("no intro video", teacher.findViewById(R.id.iv_teacher_vedio).isShown());
    }
}
