/*
 * Logs in and builds MainActivity, then taps "筛选" anywhere in its window to start the study filter
 * for a result. Subjects can only be selected one at a time, so tapping 英语 and then 数学 leaves only
 * 数学 marked. Confirming returns result code 101 with the subject and course type ids. The test
 * then feeds that result back to MainActivity and checks that the study list keeps the maths class
 * and drops the English course.
 */
package com.nj.baijiayun.module_main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_main.MainScreens;
import com.nj.baijiayun.module_main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The study filter, opened from the study tab's "筛选"; its choice (result 101) filters the tab's course list. */
@RunWith(RobolectricTestRunner.class)
public class StudyCenterFilterActivityTest {

    @Before
    public void setUp() throws Exception {
        MainScreens.start();
    }

    @After
    public void tearDown() {
        // Destroys MainActivity and the filter activity opened through MainScreens.
        MainScreens.closeAll();
    }

    @Test
    public void pickedSubjectFiltersTheStudyList() throws Exception {
        // Logged in before MainActivity is built, so the study tab belongs to this user.
        AppTestSupport.login("13800000001", "123456");
        Activity main = MainScreens.main();
        // The search covers the whole decor view, because the label belongs to a tab inside
        // MainActivity.
        MainScreens.tap(main.getWindow().getDecorView(), "筛选");
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(StudyCenterFilterActivity.class.getName(), opened.intent.getComponent().getClassName());
        StudyCenterFilterActivity filter = MainScreens.start(opened.intent);

        RecyclerView subjects = filter.findViewById(R.id.rv_subject);
        RecyclerView types = filter.findViewById(R.id.rv_course_type);
        // Checks containment only, so subjects beyond 数学 and 英语 may also be present.
        assertTrue(MainScreens.listTexts(subjects).toString(), MainScreens.listTexts(subjects).containsAll(java.util.Arrays.asList("数学", "英语")));
        assertTrue(MainScreens.listTexts(types).toString(), MainScreens.listTexts(types).contains("班组课"));
        MainScreens.tap(subjects, "英语");
        // The second tap moves the selection rather than adding to it.
        MainScreens.tap(subjects, "数学");
        assertTrue(MainScreens.withText(subjects, "数学").isSelected());
        assertFalse("one subject at a time", MainScreens.withText(subjects, "英语").isSelected());
        MainScreens.tap(types, "班组课");
        filter.findViewById(R.id.tv_confirm).performClick();

        assertTrue(filter.isFinishing());
        assertEquals(101, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        // 数学 is returned as subject id 2, and 班组课 as course type id 2.
        assertEquals(2, result.getIntExtra("selected_subject", 0));
        assertEquals(2, result.getIntExtra("selected_course_type", 0));

        // The result is delivered by hand, then settled, so the study list reloads before it is
        // read.
        shadowOf(main).receiveResult(opened.intent, 101, result);
        AppTestSupport.settle();
        // listTexts lays the list out first, so every course row is bound when the names are
        // checked.
        String shown = MainScreens.listTexts(main.findViewById(R.id.rv_study)).toString();
        assertTrue(shown, shown.contains("初二数学暑期提高班"));
        assertFalse(shown, shown.contains("初中英语口语直播课"));
    }
}
