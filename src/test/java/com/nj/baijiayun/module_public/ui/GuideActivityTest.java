/*
 * Opens the guide screen by route, checks its four pages and that only the current page's
 * indicator uses the main color. It then sets the agreement-shown and guide-shown flags and checks
 * that the splash screen goes straight to MainActivity.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.ui.AccountTestSupport.open;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.SplashActivity;
import com.nj.baijiayun.module_public.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first start through the guide is AppStartTest's; here its pages and the later starts. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /** Four pages whose indicator follows the page; once seen, the splash goes straight to the home page. */
    @Test
    public void pagesAndOnlyOnce() throws Exception {
        AppTestSupport.start();
        Context context = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/public/guide").navigation();
        GuideActivity guide = open(AppTestSupport.nextStarted(null));
        ViewPager pages = guide.findViewById(R.id.viewpager);
        assertEquals(4, pages.getAdapter().getCount());
        // Turning to page index 2 should make only the third indicator use the selected color.
        pages.setCurrentItem(2);
        int selected = ContextCompat.getColor(context, R.color.common_main_color);
        int other = ContextCompat.getColor(context, R.color.public_4DF43939);
        int[] ids = {R.id.indicator1, R.id.indicator2, R.id.indicator3, R.id.indicator4};
        for (int i = 0; i < 4; i++) {
            // Each indicator is tested by its background ColorDrawable: the main color for the
            // current page, the faded color for the rest.
            assertEquals(i == 2 ? selected : other, ((ColorDrawable) guide.findViewById(ids[i]).getBackground()).getColor());
        }

        // Both flags are needed; with either one unset the splash would not go straight to the
        // home page.
        SpUtils.putBoolean(context, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_SHOWED_AGREEMENT, true);
        SpUtils.putBoolean(context, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_GUIDE, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Building the splash with setup runs its start logic, and the next started intent names
        // the screen it chose.
        Intent next = AppTestSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
