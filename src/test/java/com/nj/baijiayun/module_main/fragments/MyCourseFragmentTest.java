/*
 * Hosts MyCourseFragment and checks the course center for a logged-in user and for a guest. For a
 * user it checks the login prompt is hidden. It then moves the pager to the second type page,
 * reads that CourseCenterListFragment's list, and taps a course to check the detail screen's
 * extras. For a guest the prompt shows, and its 登录/注册 button must open the login screen.
 */
package com.nj.baijiayun.module_main.fragments;

import static com.nj.baijiayun.module_main.MainScreens.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_main.MainScreens;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My courses by type (api/user/getCourseCenter). */
@RunWith(RobolectricTestRunner.class)
public class MyCourseFragmentTest {

    @Before
    public void setUp() throws Exception {
        MainScreens.start();
    }

    private static MyCourseFragment open() throws Exception {
        MyCourseFragment mine = MainScreens.host(new MyCourseFragment());
        // Marked visible and then settled, so the course lists have loaded before the tests read
        // them.
        mine.setUserVisibleHint(true);
        AppTestSupport.settle();
        return mine;
    }

    @After
    public void tearDown() {
        MainScreens.closeAll();
    }

    @Test
    public void listsMyCoursesOfEachTypeAndOpensOne() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        MyCourseFragment mine = open();
        assertEquals(View.GONE, mine.getView().findViewById(R.id.rl_no_login).getVisibility());
        ViewPager pager = mine.getView().findViewById(R.id.viewpager);
        // Page 1 holds the summer class; the live course belongs to the third tab, as the
        // assertion below expects.
        pager.setCurrentItem(1);
        AppTestSupport.settle();
        // The page fragment is read from the adapter after it became current and settled, so its
        // view and list exist.
        CourseCenterListFragment group = (CourseCenterListFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView rv = ((NxRefreshView) group.getView().findViewById(R.id.refreshLayout)).getRecyclerView();
        String shown = listTexts(rv).toString();
        assertTrue(shown, shown.contains("初二数学暑期提高班"));
        assertFalse("a live course is on the third tab: " + shown, shown.contains("初中英语口语直播课"));

        MainScreens.tap(rv, "初二数学暑期提高班");
        Intent detail = AppTestSupport.nextStarted(mine.getActivity());
        assertTrue(detail.getComponent().getClassName(), detail.getComponent().getClassName().endsWith("CourseCenterDetailActivity"));
        // The detail screen receives the course as courseId 1 and its type as courseType 2; a
        // missing extra would read as the default 0 and fail.
        assertEquals(1, detail.getIntExtra("courseId", 0));
        assertEquals(2, detail.getIntExtra("courseType", 0));
    }

    @Test
    public void guestIsAskedToLogIn() throws Exception {
        com.nj.baijiayun.module_public.util.UserManager.getInstance().logout();
        MyCourseFragment mine = open();
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.rl_no_login).getVisibility());
        MainScreens.tap(mine.getView(), "登录/注册");
        Intent login = AppTestSupport.nextStarted(mine.getActivity());
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().endsWith("NewLoginActivity"));
    }
}
