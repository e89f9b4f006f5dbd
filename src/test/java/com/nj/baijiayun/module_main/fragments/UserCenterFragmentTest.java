/*
 * Checks the 我的 tab of MainActivity against the local API server. Each test starts the server,
 * builds MainActivity and taps 我的, then checks the header and taps rows through assertOpens.
 * Logged in, the name and grade shown must match the user's stored record, with the grade id
 * turned into a name through the edu grade tree. As a guest, the user-info, order and consult rows
 * lead to login, while the report row opens its own screen.
 */
package com.nj.baijiayun.module_main.fragments;

import static com.nj.baijiayun.module_main.fragments.StudyCenterFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** The 我的 tab of MainActivity: the user's header and the screens its rows open, logged in and as a guest. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    /**
     * Held from setUp so the tests read the user and the grade tree from the same store the app is
     * served from.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    @After
    public void tearDown() {
        // Logging out after each test leaves no user for the next one.
        UserManager.getInstance().logout();
    }

    /** Nickname and grade of the logged-in user, and each row opening its screen. */
    @Test
    public void showsTheUserAndOpensEachLink() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        View root = main.getWindow().getDecorView();
        tap(root, "我的");

        // Expected values come from the stored user, not fixed strings, so the check follows
        // whatever the store holds.
        JsonObject user = server.store.find("users", "mobile", "13800000001");
        assertEquals(user.get("nickname").getAsString(), ((TextView) root.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(gradeName(user.get("grade").getAsString()), ((TextView) root.findViewById(R.id.tv_grade)).getText().toString());

        String ui = "com.nj.baijiayun.module_public.ui.";
        assertOpens(main, R.id.rl_user_info, ui + "UserInfoActivity");
        assertOpens(main, R.id.rl_my_order, "com.baijiayun.module_order.ui.orderlist.OrderListActivity");
        assertOpens(main, R.id.rl_message, ui + "MessageActivity");
        assertOpens(main, R.id.rl_help, ui + "HelpActivity");
        assertOpens(main, R.id.rl_report, ui + "ReportActivity");
        assertOpens(main, R.id.rl_set, ui + "SettingsActivity");
        // The consult row opens a web view; only the start of its url extra is checked.
        Intent consult = assertOpens(main, R.id.rl_online, ui + "WebViewActivity");
        assertTrue(consult.getStringExtra("url"), consult.getStringExtra("url").startsWith("https://glive.easyliao.com/"));
    }

    /** A guest sees the login prompt; the rows behind login open the login screen, the report row opens as it is. */
    @Test
    public void guestRowsAskForLoginExceptReport() throws Exception {
        UserManager.getInstance().logout();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        View root = main.getWindow().getDecorView();
        tap(root, "我的");
        assertEquals("请登录", ((TextView) root.findViewById(R.id.tv_user_name)).getText().toString());
        // The arrow beside the name is hidden for a guest.
        assertEquals(View.GONE, root.findViewById(R.id.iv_right_arror).getVisibility());

        String login = "com.nj.baijiayun.module_public.ui.NewLoginActivity";
        assertOpens(main, R.id.rl_user_info, login);
        assertOpens(main, R.id.rl_my_order, login);
        assertOpens(main, R.id.rl_online, login);
        assertOpens(main, R.id.rl_report, "com.nj.baijiayun.module_public.ui.ReportActivity");
    }

    /**
     * Clicks through the shared tap, which waits 850 ms first because the app drops taps within
     * 800 ms of the last one, so every row in a run is taken. It asserts the next started
     * activity's class and returns that intent for further checks.
     */
    private static Intent assertOpens(MainActivity main, int row, String activity) throws Exception {
        tap(main.findViewById(row));
        Intent next = AppTestSupport.nextStarted(main);
        assertEquals(activity, next.getComponent().getClassName());
        return next;
    }

    /**
     * Walks each level's data array under edu.grade and returns the name of the entry whose id
     * matches. An id found nowhere gives an empty string.
     */
    private String gradeName(String id) {
        for (JsonElement level : server.store.object("edu").getAsJsonArray("grade")) {
            for (JsonElement g : level.getAsJsonObject().getAsJsonArray("data")) {
                if (g.getAsJsonObject().get("id").getAsString().equals(id)) return g.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }
}
