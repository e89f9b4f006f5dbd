/*
 * Starts EvalutionActivity by an explicit intent carrying courseId and courseType as strings, with
 * the API server started and a user logged in. For lesson 1 it checks the teacher's evaluation
 * view. For lesson 3 it checks the empty-form refusal, and that a filled submit leaves both the
 * store's evaluation count and the typed text unchanged.
 */
package com.nj.baijiayun.module_course.ui.wx.evalution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ApiServer;

/** The older evaluation screen: no route reaches it, so it is started with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class EvalutionActivityTest {

    /**
     * Both extras go as strings: the lesson id and course type 2.
     */
    private static Activity open(String lessonId) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EvalutionActivity.class)
                .putExtra("courseId", lessonId).putExtra("courseType", "2");
        return Screens.start(intent);
    }

    /** Shows the teacher's evaluation first when there is one, else the student's form; its submit sends nothing. */
    @Test
    public void showsTeacherEvaluationAndSubmitSendsNothing() throws Exception {
        ApiServer server = AppTestSupport.start();
        AppTestSupport.login("13800000001", "123456");
        Activity a = open("1");
        List<String> texts = Screens.texts(a);
        assertTrue(texts.toString(), texts.contains("课堂表现积极，继续保持。"));
        assertTrue(texts.toString(), texts.contains("课题:初二数学暑期提高班"));

        a = open("3");
        // The message adds the shown texts and the latest toast, so a failure tells why the form
        // is hidden.
        assertTrue(Screens.texts(a) + " " + ShadowToast.getTextOfLatestToast(), a.findViewById(R.id.ll_not_evaluation).isShown());
        Screens.tap(a, "提交");
        assertEquals("请填写评价", ShadowToast.getTextOfLatestToast());
        // The count is taken before the filled submit, so an unchanged count proves that submit
        // stored nothing.
        int before = server.store.all("evaluations").size();
        ((EditText) a.findViewById(R.id.et_evaluate)).setText("很好的一课");
        Screens.tap(a, "很差");
        Screens.tap(a, "提交");
        assertEquals(before, server.store.all("evaluations").size());
        assertEquals("很好的一课", ((EditText) a.findViewById(R.id.et_evaluate)).getText().toString());
    }
}
