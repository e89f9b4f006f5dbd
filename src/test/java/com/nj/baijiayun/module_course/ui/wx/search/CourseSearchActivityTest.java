/*
 * Opens the course search screen by its route in setUp. Each test types a keyword and fires the
 * search editor action, as the keyboard's search key would, then settles so the results load.
 * Results are checked by substring through a helper, since a shown result may hold more than the
 * course title.
 */
package com.nj.baijiayun.module_course.ui.wx.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_course.R;
import com.nj.baijiayun.module_course.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough to lay out the whole list
public class CourseSearchActivityTest {
    /**
     * Opened fresh for each test in setUp; searchFor and the assertions use it.
     */
    private Activity search;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        // as the home page's search bar opens it
        search = Screens.open(ARouter.getInstance().build("/course/search"));
    }

    private void searchFor(String keyword) throws InterruptedException {
        EditText edit = search.findViewById(R.id.et_search);
        edit.setText(keyword);
        // The search runs on the editor action rather than on typing, so the text is set first and
        // the search action is sent after it.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.settle();
    }

    private static boolean shows(List<String> texts, String part) {
        for (String t : texts) if (t.contains(part)) return true;
        return false;
    }

    /** A keyword lists the courses it matches; a result opens the course's detail. */
    @Test
    public void searchListsMatchingCoursesAndOpensDetail() throws Exception {
        searchFor("英语");
        List<String> texts = Screens.texts(search);
        assertTrue(texts.toString(), shows(texts, "初中英语口语直播课"));
        assertTrue(texts.toString(), shows(texts, "初二数学英语套餐"));
        assertFalse(texts.toString(), shows(texts, "初二数学暑期提高班"));

        // The full text of the matching view is tapped, because tap looks for a view with that
        // text.
        for (String t : texts) {
            if (t.contains("初中英语口语直播课")) {
                Screens.tap(search, t);
                break;
            }
        }
        Intent detail = AppTestSupport.nextStarted(search);
        assertTrue(detail.getComponent().getClassName().endsWith("WxCourseDetailActivity"));
        // Course 2 is the result tapped, and the detail opens with it as the int courseId.
        assertEquals(2, detail.getIntExtra("courseId", 0));
    }

    /** An empty keyword is refused with its message; no match shows the empty view under a search box still in use. */
    @Test
    public void emptyKeywordAndNoResults() throws Exception {
        // A keyword of only spaces counts as empty.
        searchFor("  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        searchFor("物理");
        assertTrue(Screens.texts(search).contains("暂无数据"));
        assertTrue(search.findViewById(R.id.et_search).isShown());
        // A later search with matches replaces the empty view with results.
        searchFor("录播");
        List<String> texts = Screens.texts(search);
        assertTrue(texts.toString(), shows(texts, "初中数学录播精讲") && !texts.contains("暂无数据"));
    }
}
