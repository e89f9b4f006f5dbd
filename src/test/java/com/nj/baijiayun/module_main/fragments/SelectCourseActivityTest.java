/*
 * Opens SelectCourseActivity through the ARouter path /main/xd_list with column 1, grade 8, title
 * 暑期精选 and subject 2, the extras a home column's "more" passes. It checks the title, and that only
 * the column's maths course is listed. It then opens the subject drop-down and clicks the English
 * row through its ListView. After that the list must show only the English course, and the menu
 * header must read 科目.
 */
package com.nj.baijiayun.module_main.fragments;

import static com.nj.baijiayun.module_main.MainScreens.listTexts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_main.MainScreens;
import com.nj.baijiayun.module_main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A column's course list (/main/xd_list with the extras a home column's "more" passes), filtered by grade and subject. */
@RunWith(RobolectricTestRunner.class)
public class SelectCourseActivityTest {

    @Before
    public void setUp() throws Exception {
        MainScreens.start();
    }

    @After
    public void tearDown() {
        MainScreens.closeAll();
    }

    @Test
    public void listsTheColumnsCoursesAndRefiltersBySubject() throws Exception {
        SelectCourseActivity activity = MainScreens.open(ARouter.getInstance().build("/main/xd_list")
                .withString("columnId", "1").withString("grade", "8").withString("title", "暑期精选").withString("subject", "2"));
        AppTestSupport.settle();
        assertTrue(MainScreens.texts(activity.getWindow().getDecorView()).contains("暑期精选"));
        RecyclerView rv = ((com.nj.baijiayun.refresh.smartrv.NxRefreshView) activity.findViewById(R.id.refreshLayout)).getRecyclerView();
        String shown = listTexts(rv).toString();
        assertTrue(shown, shown.contains("初二数学暑期提高班"));
        assertFalse(shown, shown.contains("初中英语口语直播课"));

        // the subject menu names the chosen subject; picking English lists the column's English courses
        android.view.View menu = activity.findViewById(R.id.dropDownMenu);
        // Tapping the header labelled 数学 opens the subject menu, so its rows become shown and
        // findable.
        MainScreens.tap(menu, "数学");
        android.view.View english = MainScreens.withText(menu, "英语");
        android.widget.ListView subjects = (android.widget.ListView) english.getParent();
        // performItemClick takes an adapter position, so the row's child index is offset by the
        // first visible position; the id argument is 0.
        subjects.performItemClick(english, subjects.indexOfChild(english) + subjects.getFirstVisiblePosition(), 0);
        AppTestSupport.settle();
        shown = listTexts(rv).toString();
        assertTrue(shown, shown.contains("初中英语口语直播课"));
        assertFalse(shown, shown.contains("初二数学暑期提高班"));
        assertTrue(MainScreens.texts(menu).toString(), MainScreens.texts(menu).contains("科目"));
    }
}
