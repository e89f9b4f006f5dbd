/*
 * Checks the older home screen, hosted through MainScreens. One test logs in, picks grade 8 in 南京,
 * and checks the grade and area header and the four server-supplied tabs. It also checks the page
 * type the pager's adapter gives each tab, the activity column's course list and the web tab's
 * URL. Another test clears grade and area and expects GradeAreaActivity to start on its own. The
 * third sets the audition-request flag before hosting, then checks the toast and the preferences
 * the new-user check stores.
 */
package com.nj.baijiayun.module_main.fragments;

import static com.nj.baijiayun.module_main.MainScreens.listTexts;
import static com.nj.baijiayun.module_main.MainScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.MainScreens;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.activity.GradeAreaActivity;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The older home screen, its tabs from api/client/activityColumnList and their pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        MainScreens.start();
    }

    @After
    public void tearDown() {
        MainScreens.closeAll();
    }

    @Test
    public void showsTheServersTabsAndTheirPages() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        MainScreens.gradeArea(8, "初二", "南京");
        HomeFragment home = MainScreens.host(new HomeFragment());
        AppTestSupport.settle();

        // The header lists the grade name, then the area name, as set by gradeArea.
        assertEquals("[初二, 南京]", texts(home.getView().findViewById(R.id.ll_grade_area)).toString());
        assertEquals("[推荐, 数学, 暑期精选, 限时活动]", texts(home.getView().findViewById(R.id.tablayout)).toString());

        // url_type 2: the feed (id -1), a subject's feed, an activity column's courses; url_type 1: a web page
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        // Pages are read straight from the adapter by index, in the same order as the tab titles
        // just asserted.
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        assertEquals(XdHomeFragment.class, pages.getItem(0).getClass());
        assertEquals(XdHomeFragment.class, pages.getItem(1).getClass());
        // Index 2 is the activity column (暑期精选) and index 3 the web page (限时活动); either cast fails
        // the test if the page has another type.
        CourseListFragment column = (CourseListFragment) pages.getItem(2);
        H5Fragment2 web = (H5Fragment2) pages.getItem(3);

        // The column page is made current and settled before its list is read, so its request has
        // completed.
        pager.setCurrentItem(2);
        AppTestSupport.settle();
        String courses = listTexts(((NxRefreshView) column.getView().findViewById(R.id.refreshLayout)).getRecyclerView()).toString();
        assertTrue(courses, courses.contains("初二数学暑期提高班") && courses.contains("初中英语口语直播课"));
        // A course outside the column must not appear, showing the list is limited to the column's
        // courses.
        assertTrue(courses, !courses.contains("小学语文阅读一对一"));

        pager.setCurrentItem(3);
        AppTestSupport.settle();
        String url = web.getWebView().getUrl();
        // The expected prefix is the xueyoufang.web.host system property followed by
        // activity?token=.
        assertTrue(url, url.startsWith(System.getProperty("xueyoufang.web.host") + "activity?token="));
    }

    /** No grade chosen yet: the grade and area screen opens by itself; a grade chosen: it does not. */
    @Test
    public void withoutAGradeTheGradeAreaScreenOpens() throws Exception {
        // All three nulls leave no grade chosen, which is the case in which the grade screen
        // starts by itself.
        MainScreens.gradeArea(null, null, null);
        HomeFragment home = MainScreens.host(new HomeFragment());
        Intent next = AppTestSupport.nextStarted(home.getActivity());
        assertNotNull(next);
        assertEquals(GradeAreaActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The audition check (api/user/haveSchedule) after a guest asked for it from the popup and then logged in. */
    @Test
    public void auditionCheckForANewUser() throws Exception {
        AppTestSupport.login("13800000002", "abc123");
        MainScreens.gradeArea(8, "初二", "南京");
        // Status 1 records that a guest asked for an audition course from the popup; hosting the
        // fragment as a logged-in user then runs the check.
        SpUtils.putInt(ApplicationProvider.getApplicationContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GET_AUDITION_COURSE_STATUS, 1);
        MainScreens.host(new HomeFragment());
        AppTestSupport.settle();
        // a new user without lessons: have_schedule 0, told to try a class, once per install
        assertEquals("您还没有课程，快去试听吧", ShadowToast.getTextOfLatestToast());
        // The default 5 would mean the key was never written; 0 here and 1 for the toast flag are
        // the values stored once the toast has been shown.
        assertEquals(0, SpUtils.getInt(ApplicationProvider.getApplicationContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_FREE_COURSE_FOR_NEW_USER, 5));
        assertEquals(1, SpUtils.getInt(ApplicationProvider.getApplicationContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_SHOW_NEW_USER_TOAST, 0));
    }
}
