/*
 * Walks the app's first start from the launcher's splash to the main screen. Each step builds the
 * next activity from the intent the previous one started, found by polling the activity and the
 * Application while the looper runs. Along the way it checks that analytics starts only once the
 * agreement is accepted. At the end it checks that MainActivity holds the three tab fragments.
 */
package com.lorlarel.xueyoufang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.SplashActivity;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragment;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_public.ui.GuideActivity;
import com.nj.baijiayun.module_public.ui.PrivacyAgreementActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        // Points the app at the shared server and rebinds ARouter to this test's Application.
        AppTestSupport.start();
    }

    /** From the launcher: the agreement on a first start, then the splash, the guide, then MainActivity with its three tabs. */
    @Test
    public void launcherReachesMainActivityWithThreeTabs() throws Exception {
        // The test Application must be the app's own BjyApp, which the later steps rely on.
        assertTrue(ApplicationProvider.getApplicationContext() instanceof BjyApp);

        // The splash built here is not kept, so nextStarted gets null and looks only at the
        // Application for the agreement intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent agreement = AppTestSupport.nextStarted(null);
        assertEquals(PrivacyAgreementActivity.class.getName(), agreement.getComponent().getClassName());

        Activity privacy = Robolectric.buildActivity(PrivacyAgreementActivity.class, agreement).setup().get();
        // UMConfigure.isInit is false before the agree click and true right after it, so the click
        // is what starts analytics.
        assertFalse("analytics waits for the agreement", UMConfigure.isInit());
        privacy.findViewById(com.nj.baijiayun.module_public.R.id.btn_agree).performClick();
        assertTrue(UMConfigure.isInit());
        Intent splash = AppTestSupport.nextStarted(privacy);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        // The splash built from the agreement's intent is kept, so the guide intent can be read
        // from it.
        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Intent guide = AppTestSupport.nextStarted(splashActivity);
        assertNotNull("the splash moves on to the first-run guide", guide);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        Activity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(com.nj.baijiayun.module_public.R.id.tv_login_register).performClick();
        Intent main = AppTestSupport.nextStarted(guideActivity);
        assertNotNull("the guide moves on to MainActivity", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        FragmentActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idling lets MainActivity's fragment transactions commit before getFragments is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) tabs.add(f.getClass());
        // The class list is the failure message, so a failing run shows which fragments were
        // actually attached.
        assertTrue(tabs.toString(), tabs.contains(StudyCenterFragment.class));
        assertTrue(tabs.toString(), tabs.contains(CourseCalendarFragment.class));
        assertTrue(tabs.toString(), tabs.contains(UserCenterFragment.class));
    }
}
