package com.lorlarel.xueyoufang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.SplashActivity;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragment;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_public.ui.PrivacyAgreementActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.startForApp("stubs/server/data.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** ARouter keeps its Application in statics across the sandbox's tests: give it this test's. */
    @Before
    public void initRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        BjyApp.initRouter(ApplicationProvider.getApplicationContext());
    }

    /** From the launcher: the agreement on a first start, then the splash, then MainActivity with its three tabs. */
    @Test
    public void launcherReachesMainActivityWithThreeTabs() throws Exception {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof BjyApp);

        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent agreement = next();
        assertEquals(PrivacyAgreementActivity.class.getName(), agreement.getComponent().getClassName());

        Activity privacy = Robolectric.buildActivity(PrivacyAgreementActivity.class, agreement).setup().get();
        privacy.findViewById(com.nj.baijiayun.module_public.R.id.btn_agree).performClick();
        Intent splash = next();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Intent main = null;
        for (int i = 0; i < 100 && main == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            main = shadowOf(splashActivity).getNextStartedActivity();
        }
        assertNotNull("the splash moves on to MainActivity", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        FragmentActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) tabs.add(f.getClass());
        assertTrue(tabs.toString(), tabs.contains(StudyCenterFragment.class));
        assertTrue(tabs.toString(), tabs.contains(CourseCalendarFragment.class));
        assertTrue(tabs.toString(), tabs.contains(UserCenterFragment.class));
    }

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent;
    }
}
