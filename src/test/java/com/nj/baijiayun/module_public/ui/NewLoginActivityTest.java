/*
 * Robolectric tests of the SMS-code login screen against the server from AppTestSupport.start. A
 * code is requested on the screen, read back with AccountTestSupport.smsCode for the same number,
 * typed in, and then the login button is pressed. Each test starts logged out with a fresh
 * KeyEventBus. Success shows as the screen finishing, UserManager holding the user,
 * refresh_page_type equal to openLogin's argument and a push binding stored for the user. Refusals
 * show as the latest toast and as no user row on the server, and one test runs the flow over
 * MainActivity and checks its guest panel after it resumes.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.ui.AccountTestSupport.open;
import static com.nj.baijiayun.module_public.ui.AccountTestSupport.smsCode;
import static com.nj.baijiayun.module_public.ui.AccountTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        UserManager.getInstance().logout();
        AccountTestSupport.freshBus();
    }

    /** A guest logs in by SMS: the code comes from the stand-in's SMS log; the user is kept and the client sends its token. */
    @Test
    public void smsLoginKeepsTheUserAndSendsItsToken() throws Exception {
        // A number the server has no user for yet, as the last test's null lookup confirms, so a
        // successful SMS login creates the account.
        String mobile = AccountTestSupport.newMobile(server);
        AppRouter.openLogin(2);
        NewLoginActivity login = open(AppTestSupport.nextStarted(null));

        type(login, R.id.et_phone, mobile);
        // The code must be requested on the screen first; smsCode then reads the one sent to this
        // number.
        login.findViewById(R.id.tv_get_code).performClick();
        AppTestSupport.settle();
        assertEquals("成功发送验证码，请注意查收。", ShadowToast.getTextOfLatestToast());
        // Right after sending, the code button is disabled while it counts down.
        assertFalse("the code button counts down", login.findViewById(R.id.tv_get_code).isEnabled());

        type(login, R.id.et_code, smsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        AppTestSupport.settle();

        assertTrue(login.isFinishing());
        assertTrue(UserManager.getInstance().isLogin());
        JsonObject user = server.store.find("users", "mobile", mobile);
        assertEquals(mobile, UserManager.getInstance().getUserInfo().getMobile());
        // The 2 passed to openLogin comes back through refresh_page_type.
        assertEquals(2, KeyEventBus.get().with("refresh_page_type").getValue());
        // the push alias is set by a request only a logged-in token may make
        assertEquals(user.get("id").getAsString(), server.store.find("push_bindings", "user_id", user.get("id").getAsString()).get("alias").getAsString());
    }

    /** A guest on the 学习 tab logs in by SMS over MainActivity: the login screen closes and the 学习 tab drops its guest prompt. */
    @Test
    public void smsLoginOverMainActivityClosesAndRefreshesTheTabs() throws Exception {
        String mobile = AccountTestSupport.newMobile(server);
        // Built and made visible so its views can be found and tapped; settle then lets its first
        // loads finish.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = mainController.get();
        AppTestSupport.settle();
        AppTestSupport.tap(main, "去登录");
        NewLoginActivity login = open(AppTestSupport.nextStarted(main));
        // MainActivity is paused and stopped while the login screen is on top of it.
        mainController.pause().stop();

        type(login, R.id.et_phone, mobile);
        login.findViewById(R.id.tv_get_code).performClick();
        AppTestSupport.settle();
        type(login, R.id.et_code, smsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        AppTestSupport.settle();

        assertTrue(login.isFinishing());
        // The guest panel is checked only after restart and resume, once MainActivity is back in
        // front.
        mainController.restart().resume();
        AppTestSupport.settle();
        assertEquals(View.GONE, main.findViewById(com.nj.baijiayun.module_main.R.id.cl_no_login).getVisibility());
        // Destroyed at the end so the activity does not outlive the test.
        mainController.pause().stop().destroy();
    }

    /** What the form refuses: a short number, a wrong code, the agreement unticked; one-click is never granted here. */
    @Test
    public void mistakesShowTheirMessageAndKeepTheGuest() throws Exception {
        String mobile = AccountTestSupport.newMobile(server);
        AppRouter.openLogin(0);
        NewLoginActivity login = open(AppTestSupport.nextStarted(null));

        // Seven digits, refused before any request is made, so no settle is needed before reading
        // the toast.
        type(login, R.id.et_phone, "1380000");
        login.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, mobile);
        login.findViewById(R.id.tv_get_code).performClick();
        AppTestSupport.settle();
        // Picks a code that differs from the real one: 000000, or 111111 when 000000 is the real
        // code.
        type(login, R.id.et_code, "000000".equals(smsCode(mobile)) ? "111111" : "000000");
        login.findViewById(R.id.bt_login).performClick();
        // With the agreement unticked, the form refuses before the code is checked.
        assertEquals("请同意并勾选协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        AppTestSupport.settle();
        // Once the agreement is ticked, the server rejects the wrong code.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // The one-click login button must neither log in nor close the screen.
        login.findViewById(R.id.tv_one_click_login).performClick();
        AppTestSupport.settle();
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // No user row exists for the number, so neither the wrong code nor one-click registered
        // it.
        assertNull(server.store.find("users", "mobile", mobile));
    }
}
