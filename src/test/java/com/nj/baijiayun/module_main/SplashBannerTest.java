/*
 * Drives SplashActivity against the test server in three cases: a banner tap, the skip button, and
 * leaving with back before the banner reply arrives. Each test sets the agreement-shown flag in
 * preferences before building the splash. Waiting loops sleep in real time and advance the paused
 * main looper by the same 20 ms, so work finishing on other threads can post back and run. The
 * tests check started intents with AppTestSupport.nextStarted and recorded analytics calls, and
 * @After logs the user out so a login does not carry into the next test.
 */
package com.nj.baijiayun.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_public.ui.WebViewActivity;
import com.nj.baijiayun.module_public.util.UserManager;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SplashBannerTest {
    /**
     * The server that AppTestSupport.start() returns. The banner test uses its base URL and its
     * data store.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    @After
    public void tearDown() {
        // Logs out after each test, since the first test logs in.
        UserManager.getInstance().logout();
    }

    /** Tapping the splash banner: the analytics event with what it links to, then home opens the banner's H5 page. */
    @Test
    public void bannerTapIsTrackedAndOpensItsPage() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        SpUtils.putBoolean(ApplicationProvider.getApplicationContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_SHOWED_AGREEMENT, true);
        // An H5 address on the test server, used both as the banner's link and as the expected web
        // page URL.
        String url = server.baseUrl() + "h5/config";
        // The banner record with cate_id "19" is changed in place in the server's store.
        JsonObject banner = server.store.find("banners", "cate_id", "19");
        // Keeps the original extras so the finally block can put them back even if building the
        // splash throws.
        JsonElement seed = banner.get("extras");
        // Jump type 6 carrying an h5Url makes the banner link to that page, as the assertions on
        // the event and the web intent show.
        banner.add("extras", JsonParser.parseString("{\"jump_type\":6,\"jump_params\":{\"h5Url\":\"" + url + "\"}}"));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            View image = splash.findViewById(R.id.img_splash_page);
            // Waits up to 50 rounds of 20 ms, about 1 s, for the image to get its click listener.
            // If it never does, performClick does nothing and the later assertions fail.
            for (int i = 0; i < 50 && !image.hasOnClickListeners(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            image.performClick();
        } finally {
            banner.add("extras", seed);
        }
        List<String> calls = MobclickAgent.getRecordedCalls();
        // Takes the last recorded call, which should be the one the tap produced.
        String event = calls.get(calls.size() - 1);
        // The event must carry the banner's link as its type and user id 1, the id the login above
        // produces here.
        assertTrue(event, event.startsWith("event advertisingpage ") && event.contains("advertisingpage_type=" + url)
                && event.contains("advertisingpage_userid=1"));

        Intent main = AppTestSupport.nextStarted(null);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The extra marks that home was opened from the splash banner jump.
        assertTrue(main.getBooleanExtra("key_from_splash_jump", false));
        // Building MainActivity with that intent is what makes it open the banner's page next.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent web = AppTestSupport.nextStarted(null);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
        assertEquals("开屏广告", web.getStringExtra("title"));
    }

    /** 跳过 over the loaded banner starts home once; the splash's own 3 s jump is dropped when it leaves. */
    @Test
    public void skipStartsHomeOnce() throws Exception {
        SpUtils.putBoolean(ApplicationProvider.getApplicationContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_SHOWED_AGREEMENT, true);
        SpUtils.putBoolean(ApplicationProvider.getApplicationContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_GUIDE, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View skip = splash.findViewById(R.id.tv_skip);
        // Waits up to 100 rounds of 20 ms, about 2 s, for the skip label to show once the banner
        // has loaded.
        for (int i = 0; i < 100 && !skip.isShown(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("跳过 shows once the banner image has loaded", skip.isShown());
        skip.performClick();
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted(splash).getComponent().getClassName());
        // A second null means the skip started home exactly once.
        assertNull(AppTestSupport.nextStarted(splash));
    }

    /** Back before the banner reply arrives: the reply opens no home screen after the user has left. */
    @Test
    public void backBeforeTheReplyOpensNothing() throws Exception {
        SpUtils.putBoolean(ApplicationProvider.getApplicationContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_SHOWED_AGREEMENT, true);
        SpUtils.putBoolean(ApplicationProvider.getApplicationContext(), PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_GUIDE, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is pressed right after setup, before the waits below let any reply through.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        // About 1 s of real time and looper time for the banner reply to come back after the
        // splash has finished.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Four more seconds of looper time, past the splash's own 3 s jump, so a leftover delayed
        // start would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(AppTestSupport.nextStarted(splash));
    }
}
