/*
 * Hosts HomeFragment with grade 初二 and area 南京 stored, then taps its "more" icon and starts the
 * category activity that icon launched. It checks that the category list matches the home tabs and
 * marks the current tab. Picking a category must finish the list and move the home ViewPager to
 * the picked tab.
 */
package com.nj.baijiayun.module_main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_main.MainScreens;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.fragments.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All categories (/main/all_category) from the home screen's "more" icon; a pick moves the home pager (CategorySelectedEvent). */
@RunWith(RobolectricTestRunner.class)
public class AllCategoryActivityTest {

    @Before
    public void setUp() throws Exception {
        MainScreens.start();
    }

    @After
    public void tearDown() {
        // Destroys the MainActivity host and the category activity opened through MainScreens.
        MainScreens.closeAll();
    }

    @Test
    public void pickedCategoryBecomesTheHomeTab() throws Exception {
        // Stored before hosting, because host() creates the fragment at once.
        MainScreens.gradeArea(8, "初二", "南京");
        HomeFragment home = MainScreens.host(new HomeFragment());
        AppTestSupport.settle();
        home.getView().findViewById(R.id.iv_tab_more).performClick();
        Intent opened = AppTestSupport.nextStarted(home.getActivity());
        AllCategoryActivity categories = MainScreens.start(opened);

        RecyclerView list = categories.findViewById(R.id.rv_category);
        // List order is [0] 推荐, [1] 数学, [2] 暑期精选, [3] 限时活动.
        assertEquals("[推荐, 数学, 暑期精选, 限时活动]", MainScreens.listTexts(list).toString());
        assertTrue("the current tab is marked", MainScreens.withText(list, "推荐").isSelected());

        MainScreens.tap(list, "暑期精选");
        assertTrue(categories.isFinishing());
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        // 暑期精选 sits at index 2 in the list above, so the pager moves to item 2.
        assertEquals(2, pager.getCurrentItem());
    }
}
