/*
 * Drives HomeFragment's ViewPager under Robolectric and reads the XdHomeFragment pages it holds.
 * The first test checks the order of banners, columns and courses on the first page, and the
 * extras of the intent that a column's "更多" starts. The second test checks a subject page's
 * content. Each test sets grade and area through MainScreens.gradeArea, hosts HomeFragment, then
 * calls AppTestSupport.settle so the loads finish before any RecyclerView is read. setUp starts
 * the screens and tearDown closes them, so each test gets a fresh host.
 */
package com.nj.baijiayun.module_main.fragments;

import static com.nj.baijiayun.module_main.MainScreens.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_main.MainScreens;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.coursehome.HomeBannerBean;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home feed, as HomeFragment's pager pages (tab id -1: banners and all columns; a subject tab: its columns). */
@RunWith(RobolectricTestRunner.class)
public class XdHomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        MainScreens.start();
    }

    /**
     * Reaches the RecyclerView inside the page's NxRefreshView. The page must already have a view,
     * so call this only after the host has settled.
     */
    private static RecyclerView list(XdHomeFragment page) {
        return ((NxRefreshView) page.getView().findViewById(R.id.refreshLayout)).getRecyclerView();
    }

    @After
    public void tearDown() {
        MainScreens.closeAll();
    }

    @Test
    public void feedShowsBannersColumnsAndTheirCourses() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        // Grade 8 is the value that the course filter below and the "grade" extra of "更多" are
        // checked against.
        MainScreens.gradeArea(8, "初二", "南京");
        HomeFragment home = MainScreens.host(new HomeFragment());
        AppTestSupport.settle();
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        XdHomeFragment feed = (XdHomeFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);

        RecyclerView rv = list(feed);
        // All visible row texts are joined into one string, so ordering is checked by comparing
        // indexOf positions rather than row numbers.
        String shown = listTexts(rv).toString();
        // banners of cate_id 11 for grade 8 first, then each column with its courses, in the columns' order
        List<String> banners = new ArrayList<>();
        // The banner view's tag holds the bound banner list. Collecting the titles checks both
        // which banners show and their order.
        for (Object b : (List<?>) MainScreens.row(rv, 0).findViewById(R.id.main_banner).getTag()) banners.add(((HomeBannerBean) b).getTitle());
        assertEquals("[暑期班火热报名, 品牌介绍]", banners.toString());
        // indexOf returns -1 when a title is absent. So summer >= 0 proves the first column shows,
        // and teachers > summer proves the second column shows and comes after it.
        int summer = shown.indexOf("暑期精选"), teachers = shown.indexOf("名师好课");
        assertTrue(shown, summer >= 0 && teachers > summer);
        // A course placed between the two column titles belongs to the first column. One placed
        // after the second title belongs to the second column.
        assertTrue(shown, shown.indexOf("初二数学暑期提高班") > summer && shown.indexOf("初二数学暑期提高班") < teachers);
        assertTrue(shown, shown.indexOf("初中数学录播精讲") > teachers);
        assertFalse("grade 3's course is not for grade 8: " + shown, shown.contains("小学语文阅读一对一"));

        // a column's "more" opens its course list with the column, grade and subject
        MainScreens.tap(MainScreens.row(rv, 1), "更多");
        Intent more = AppTestSupport.nextStarted(home.getActivity());
        assertNotNull(more);
        assertEquals(SelectCourseActivity.class.getName(), more.getComponent().getClassName());
        // Column 1 "暑期精选" on the all-subjects page yields columnId "1", grade "8" and subject "0",
        // all passed as strings.
        assertEquals("1", more.getStringExtra("columnId"));
        assertEquals("8", more.getStringExtra("grade"));
        assertEquals("0", more.getStringExtra("subject"));
        assertEquals("暑期精选", more.getStringExtra("title"));
    }

    @Test
    public void subjectTabShowsThatSubjectsColumns() throws Exception {
        MainScreens.gradeArea(8, "初二", "南京");
        HomeFragment home = MainScreens.host(new HomeFragment());
        AppTestSupport.settle();
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        // Page 1 is the first subject tab. Settling again lets its columns load before the list is
        // read.
        pager.setCurrentItem(1);
        AppTestSupport.settle();
        XdHomeFragment math = (XdHomeFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView rv = list(math);
        String shown = listTexts(rv).toString();
        assertTrue(shown, shown.contains("初二数学暑期提高班"));
        assertTrue(shown, shown.contains("初中数学录播精讲"));
        // The English course must not appear on this subject's page, even though it is for the
        // same grade band.
        assertFalse(shown, shown.contains("初中英语口语直播课"));
        // no banner on a subject's page
        assertNull(MainScreens.row(rv, 0).findViewById(R.id.main_banner));

        // Without a banner, row 0 is already a column header. Its "更多" carries this tab's subject
        // "2" instead of "0".
        MainScreens.tap(MainScreens.row(rv, 0), "更多");
        Intent more = AppTestSupport.nextStarted(home.getActivity());
        assertEquals("2", more.getStringExtra("subject"));
    }
}
