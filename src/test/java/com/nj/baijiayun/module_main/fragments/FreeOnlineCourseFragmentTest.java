/*
 * Drives the free online class screen against the local API server. Each test hosts a
 * FreeOnlineFragment, marks it visible and settles. It then reaches a live or replay
 * FreeOnlineCourseFragment page through the pager's adapter, and that page's course RecyclerView.
 * The logged-in test toggles a reminder and checks both the server's reminders table and the
 * button label, enters a live, then sets a stored live to an ended day to see the refusal toast,
 * and finally plays an English replay. Each test starts with grade 8 in 南京 chosen, and tearDown
 * closes everything MainScreens opened.
 */
package com.nj.baijiayun.module_main.fragments;

import static com.nj.baijiayun.module_main.MainScreens.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_main.MainScreens;
import com.nj.baijiayun.module_main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import server.ApiServer;

/** Free online classes: FreeOnlineFragment (subject tabs; live and replay FreeOnlineCourseFragment pages). */
@RunWith(RobolectricTestRunner.class)
public class FreeOnlineCourseFragmentTest {
    /**
     * Kept from setUp so tests can read and edit the server's store directly, as reminders() and
     * the ended-live case do.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = MainScreens.start();
        // Grade 8 (初二) is chosen before any fragment is hosted, so the subject tabs loaded on open
        // belong to that grade; the grade-12 test overrides it.
        MainScreens.gradeArea(8, "初二", "南京");
    }

    /**
     * Hosts the fragment, marks it visible to the user and settles pending work, so callers find
     * the subject tabs and pages already filled.
     */
    private FreeOnlineFragment open() throws Exception {
        FreeOnlineFragment free = MainScreens.host(new FreeOnlineFragment());
        free.setUserVisibleHint(true);
        AppTestSupport.settle();
        return free;
    }

    /**
     * Casts whatever the pager's adapter returns at that index; the tests use 0 for the live list
     * and 1 for the replay list, in the order of the 直播列表/回放列表 tabs.
     */
    private static FreeOnlineCourseFragment page(FreeOnlineFragment free, int index) {
        ViewPager pager = free.getView().findViewById(R.id.viewpager);
        return (FreeOnlineCourseFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static RecyclerView list(FreeOnlineCourseFragment page) {
        return page.getView().findViewById(R.id.rv_online_course);
    }

    /**
     * Counts rows of the server's reminders table for user 1 and live 1. The tests expect 1 after
     * 开播提醒, and 0 after 取消提醒 or after a guest's tap.
     */
    private int reminders() {
        return server.store.where("reminders", r -> r.get("user_id").getAsInt() == 1 && r.get("live_id").getAsInt() == 1).size();
    }

    @After
    public void tearDown() {
        MainScreens.closeAll();
    }

    @Test
    public void remindsEntersLivesAndPlaysReplays() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        FreeOnlineFragment free = open();
        assertEquals("[数学, 英语]", MainScreens.texts(free.getView().findViewById(R.id.tl_tab)).toString());
        assertEquals("[直播列表, 回放列表]", MainScreens.texts(free.getView().findViewById(R.id.stl_tab)).toString());

        RecyclerView lives = list(page(free, 0));
        String shown = listTexts(lives).toString();
        assertTrue(shown, shown.contains("数学初二数学公开课：函数入门"));

        // the reminder toggles in the stand-in and on the button
        MainScreens.tap(lives, "开播提醒");
        assertEquals(1, reminders());
        assertTrue(listTexts(lives).contains("取消提醒"));
        MainScreens.tap(lives, "取消提醒");
        assertEquals(0, reminders());
        assertTrue(listTexts(lives).contains("开播提醒"));

        MainScreens.tap(lives, "直播中");
        Intent room = AppTestSupport.nextStarted(free.getActivity());
        assertTrue(room.getComponent().getClassName(), room.getComponent().getClassName().endsWith("LiveRoomStandInActivity"));
        // a live that has ended meanwhile is refused with the server's message
        JsonObject live = server.store.find("free_lives", "id", "4");
        live.addProperty("day", -1);
        // The store record is changed in place, so the finally sets day back to 0 even if the
        // toast assertion fails, leaving the live ongoing for anything read later.
        try {
            MainScreens.tap(lives, "直播中");
            assertEquals("直播已结束，请观看回放", ShadowToast.getTextOfLatestToast());
        } finally {
            live.addProperty("day", 0);
        }

        // replays of the English subject
        ((ViewPager) free.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        // Both the replay page and the second subject tab are selected, each followed by a settle,
        // so the replay list is the English subject's.
        AppTestSupport.settle();
        ((TabLayout) free.getView().findViewById(R.id.tl_tab)).getTabAt(1).select();
        AppTestSupport.settle();
        RecyclerView replays = list(page(free, 1));
        shown = listTexts(replays).toString();
        assertTrue(shown, shown.contains("英语初二英语公开课：听力技巧"));
        MainScreens.tap(replays, "看回放");
        Intent playback = AppTestSupport.nextStarted(free.getActivity());
        // The replay's room id reaches the playback screen as a string extra under pb_room_id.
        assertEquals("60002", playback.getStringExtra("pb_room_id"));
    }

    /** A guest is sent to login and no reminder is kept. */
    /** A grade without free classes gets no subjects: no tabs are shown, and the page stays up. */
    @Test
    public void gradeWithoutFreeClassesShowsNoTabs() throws Exception {
        // Grade 12 (高三) replaces the grade from setUp; the server returns no free-class subjects
        // for it.
        MainScreens.gradeArea(12, "高三", "南京");
        // an error thrown while showing the reply ends in RxJava's handler, which ends the app on a phone
        List<Throwable> errors = new ArrayList<>();
        // Errors go into the list instead of RxJava's default handler, so the test can assert none
        // occurred; reset() in finally restores the global handler for later tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            FreeOnlineFragment free = open();
            assertEquals("[]", MainScreens.texts(free.getView().findViewById(R.id.tl_tab)).toString());
            assertEquals("[]", errors.toString());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void guestIsSentToLogin() throws Exception {
        // After logout the user is a guest, so the reminder tap must open login and the server
        // must keep no reminder row.
        com.nj.baijiayun.module_public.util.UserManager.getInstance().logout();
        FreeOnlineFragment free = open();
        RecyclerView lives = list(page(free, 0));
        listTexts(lives);
        MainScreens.tap(lives, "开播提醒");
        Intent login = AppTestSupport.nextStarted(free.getActivity());
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().endsWith("NewLoginActivity"));
        assertEquals(0, reminders());
    }
}
