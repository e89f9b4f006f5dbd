/*
 * Robolectric tests that open routes through AppRouter, ARouter or a tab of MainActivity, take the
 * launched intent with AppTestSupport.nextStarted, build the target activity from it, and check
 * its toolbar title and main views. They cover image preview for a URL and for a local path, a
 * share page whose toolbar button shares through ShareAction, the report and settings rows of the
 * user-centre tab, and the official-account screen. The settings check includes the eye-protection
 * switch, whose stored value SplashActivity also applies. tearDown logs out so the login made in
 * the settings test does not carry over to the next test.
 */
package com.nj.baijiayun.module_public.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.SplashActivity;
import com.nj.baijiayun.module_main.activity.OfficialAccountsActivity;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** The routes the code opens that had no screen: image and file preview, share page, report, settings, official account. */
@RunWith(RobolectricTestRunner.class)
public class NoScreenRoutesTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
    }

    /**
     * Reads the common toolbar title, which every screen here is checked through.
     */
    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(com.nj.baijiayun.module_common.R.id.common_toolbar_title)).getText().toString();
    }

    @Test
    public void imagePreviewShowsOneFileOrLocalImage() throws Exception {
        // A URL with a display name: the title is that name and the pager holds a single page.
        AppRouter.openImagePreview(server.baseUrl() + "a.png", "板书.png");
        ImagePreviewActivity file = Robolectric.buildActivity(ImagePreviewActivity.class, AppTestSupport.nextStarted(null)).setup().get();
        assertEquals("板书.png", title(file));
        assertEquals(1, ((ViewPager) file.findViewById(R.id.vp_images)).getAdapter().getCount());
        // A local path with no name gives a position title, 1/1 for a single image.
        AppRouter.openLocalImage("/sdcard/a.png");
        ImagePreviewActivity local = Robolectric.buildActivity(ImagePreviewActivity.class, AppTestSupport.nextStarted(null)).setup().get();
        assertEquals("1/1", title(local));
    }

    /** The brand page (HomeBannerHolder's link) shows the page and shares it to WeChat through the share stand-in. */
    @Test
    public void shareWebShowsThePageAndSharesIt() throws Exception {
        String url = server.baseUrl() + "h5/config";
        AppRouter.openShareWeb(url, "了解示例课堂");
        Intent intent = AppTestSupport.nextStarted(null);
        assertEquals(ShareWebActivity.class.getName(), intent.getComponent().getClassName());
        ShareWebActivity page = Robolectric.buildActivity(ShareWebActivity.class, intent).setup().get();
        // Running the main looper's pending work lets the web fragment load before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("了解示例课堂", title(page));
        // The web view in the fragment at fl_web_container must have loaded a URL that begins with
        // the one passed in, so extra text appended to it is allowed.
        assertTrue(shadowOf(((com.nj.baijiayun.module_public.temple.BaseWebFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.fl_web_container)).getWebView().getView()).getLastLoadedUrl().startsWith(url));
        TextView share = page.findViewById(com.nj.baijiayun.module_common.R.id.common_toolbar_right);
        assertEquals("分享", share.getText().toString());
        // The click records a share action, which getLastShare returns.
        share.performClick();
        ShareAction last = ShareAction.getLastShare();
        // The shared media carries the same URL and title the route was opened with.
        assertEquals(SHARE_MEDIA.WEIXIN, last.getPlatform());
        assertEquals(url, last.getMedia().toUrl());
        assertEquals("了解示例课堂", last.getMedia().getTitle());
    }

    /** From the "我的" tab: report (also for guests) and settings, whose eye protection the splash applies. */
    @Test
    public void reportAndSettingsFromTheUserTab() throws Exception {
        // The report and settings rows are used here with a logged-in user.
        AppTestSupport.login("13800000001", "123456");
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> tabs = new ArrayList<>();
        // Views showing the tab text are collected, and the click goes to a parent that has a
        // click listener rather than to the label itself.
        home.getWindow().getDecorView().findViewsWithText(tabs, "我的", View.FIND_VIEWS_WITH_TEXT);
        for (View tab : tabs) {
            if (tab.getParent() instanceof View && ((View) tab.getParent()).hasOnClickListeners()) ((View) tab.getParent()).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        View user = null;
        // The user tab's view is taken from the UserCenterFragment among the activity's fragments,
        // and it must exist after the tab click.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof UserCenterFragment) user = f.getView();
        assertNotNull(user);

        user.findViewById(com.nj.baijiayun.module_main.R.id.rl_report).performClick();
        Intent reportIntent = AppTestSupport.nextStarted(home);
        assertEquals(ReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, reportIntent).setup().get();
        assertEquals("举报", title(report));
        report.findViewById(R.id.tv_report_phone).performClick();
        // The phone row starts an ACTION_DIAL intent with a tel: URI, and the email row starts one
        // with a mailto: URI.
        Intent dial = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0002", dial.getDataString());
        report.findViewById(R.id.tv_report_email).performClick();
        assertEquals("mailto:info@company.example", shadowOf(report).getNextStartedActivity().getDataString());

        user.findViewById(com.nj.baijiayun.module_main.R.id.rl_set).performClick();
        Intent settingsIntent = AppTestSupport.nextStarted(home);
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        SwitchCompat eyes = settings.findViewById(R.id.switch_protect_eyes);
        // The switch starts off, and no view tagged eye_protection_overlay is on the window.
        assertTrue(!eyes.isChecked());
        assertNull(settings.getWindow().getDecorView().findViewWithTag("eye_protection_overlay"));
        // Turning it on stores PREF_PROTECT_EYES as true and adds the overlay at once.
        eyes.performClick();
        assertTrue(SpUtils.getBoolean(settings, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_PROTECT_EYES, false));
        assertNotNull(settings.getWindow().getDecorView().findViewWithTag("eye_protection_overlay"));

        // PREF_IS_SHOWED_AGREEMENT is set before the splash is built; with the eye setting on, the
        // splash window must then carry the overlay.
        SpUtils.putBoolean(settings, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_SHOWED_AGREEMENT, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(((ViewGroup) splash.getWindow().getDecorView()).findViewWithTag("eye_protection_overlay"));
        eyes.performClick();
        // Reading with a default of true proves that false was actually written, not just absent;
        // the overlay is removed at the same time.
        assertTrue(!SpUtils.getBoolean(settings, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_PROTECT_EYES, true));
        assertNull(settings.getWindow().getDecorView().findViewWithTag("eye_protection_overlay"));
    }

    @Test
    public void officialAccountsRouteShowsTheAccount() throws Exception {
        // Opened by its ARouter path alone; the screen must show its title and the QR-code image
        // view.
        ARouter.getInstance().build("/main/official_accounts").navigation();
        Intent intent = AppTestSupport.nextStarted(null);
        assertEquals(OfficialAccountsActivity.class.getName(), intent.getComponent().getClassName());
        OfficialAccountsActivity screen = Robolectric.buildActivity(OfficialAccountsActivity.class, intent).setup().get();
        assertEquals("公众号", title(screen));
        assertNotNull(screen.findViewById(com.nj.baijiayun.module_main.R.id.iv_official_account_qrcode));
    }
}
