/*
 * Covers the evaluation screen reached by the /course/evaluate route, with the API server started
 * and one account logged in by setUp for each test. Helpers open the screen with string extras,
 * tap the n-th star view, and look up the saved evaluation for user 1 and a lesson in the server
 * store. Each test can therefore drive the form and then check what reached the server.
 */
package com.nj.baijiayun.module_course.ui.wx.courseEvalution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CourseEvalutionActivityTest {
    /**
     * Assigned fresh in setUp; saved() and the remarks test read its store.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
    }

    /** As the calendar opens it: the lesson's id and its course type, both as strings. */
    private static Activity openEvaluation(String lessonId) throws Exception {
        return Screens.open(ARouter.getInstance().build("/course/evaluate").withString("courseId", lessonId).withString("courseType", "2"));
    }

    /**
     * Stars are one-based: star(a, 4) clicks child index 3 of the star container, so stars must
     * run from 1 to the number of children.
     */
    private static void star(Activity a, int stars) throws InterruptedException {
        ((ViewGroup) a.findViewById(R.id.star_evaluate)).getChildAt(stars - 1).performClick();
        AppTestSupport.settle();
    }

    /**
     * Matches user_id 1 and compares course_id as a string; null means nothing was saved for that
     * lesson.
     */
    private JsonObject saved(String lessonId) {
        for (JsonElement e : server.store.all("evaluations")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsInt() == 1 && o.get("course_id").getAsString().equals(lessonId)) return o;
        }
        return null;
    }

    /** Stars, a tag and text are sent for the lesson; the teacher's tab shows the teacher's evaluation. */
    @Test
    public void ratesLessonAndShowsTeacherEvaluation() throws Exception {
        Activity a = openEvaluation("1");
        assertTrue(Screens.texts(a).contains("发表"));
        Screens.tap(a, "老师评价");
        List<String> teacher = Screens.texts(a);
        assertTrue(teacher.toString(), teacher.contains("课堂表现积极，继续保持。"));
        assertTrue(teacher.toString(), teacher.contains("优秀"));
        Screens.tap(a, "我的评价");

        star(a, 4);
        // Four stars show the remark 满意 for that level.
        assertTrue(Screens.texts(a).contains("满意"));
        Screens.tap(a, "重点突出");
        ((EditText) a.findViewById(R.id.et_evaluation)).setText("讲得很清楚");
        Screens.tap(a, "发表");

        JsonObject e = saved("1");
        // The level is stored as the star count and read back as a string.
        assertEquals("4", e.get("level").getAsString());
        assertEquals("重点突出", e.get("option").getAsString());
        assertEquals("讲得很清楚", e.get("content").getAsString());
        assertTrue(a.isFinishing());
    }

    /** Text and a star are required; a saved rating comes back for change; a lesson not yet held is refused. */
    @Test
    public void evaluationRules() throws Exception {
        Activity a = openEvaluation("2");
        // Lesson 2 has no teacher evaluation, so the tab switch stays hidden and the form is shown
        // directly.
        assertFalse("no teacher evaluation, no tabs", a.findViewById(R.id.ll_evalution_switch).isShown());
        Screens.tap(a, "发表");
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_evaluation)).setText("还行");
        Screens.tap(a, "发表");
        assertEquals("请选择星级评价", ShadowToast.getTextOfLatestToast());
        // Neither refusal stored anything.
        assertNull(saved("2"));
        star(a, 3);
        Screens.tap(a, "难度适中");
        Screens.tap(a, "发表");
        assertEquals("3", saved("2").get("level").getAsString());

        // Reopening the same lesson loads the saved rating. The button reads 修改, the three-star
        // remark 一般 and the text come back, and the chosen tag is selected.
        a = openEvaluation("2");
        List<String> texts = Screens.texts(a);
        assertTrue(texts.toString(), texts.contains("修改") && texts.contains("一般") && texts.contains("还行"));
        assertTrue(Screens.find(a, "难度适中").isSelected());

        a = openEvaluation("4");
        ((EditText) a.findViewById(R.id.et_evaluation)).setText("期待");
        star(a, 5);
        Screens.tap(a, "发表");
        // Lesson 4 has not been held yet, so even a complete form is refused and nothing is saved.
        assertEquals("课程尚未开始，暂不能评价", ShadowToast.getTextOfLatestToast());
        assertNull(saved("4"));
    }

    /** Without remark entries for the stars, a star tap is ignored and no rating is taken. */
    @Test
    public void starWithoutRemarksIsIgnored() throws Exception {
        JsonArray remarks = server.store.all("comment_remarks");
        JsonArray kept = remarks.deepCopy();
        while (remarks.size() > 0) remarks.remove(0);
        try {
            Activity a = openEvaluation("3");
            star(a, 3);
            ((EditText) a.findViewById(R.id.et_evaluation)).setText("还行");
            // With no remarks the earlier star tap took no rating, so submitting is refused as if
            // no star had been chosen.
            Screens.tap(a, "提交");
            assertEquals("请选择星级评价", ShadowToast.getTextOfLatestToast());
        } finally {
            remarks.addAll(kept);
        }
    }
}
