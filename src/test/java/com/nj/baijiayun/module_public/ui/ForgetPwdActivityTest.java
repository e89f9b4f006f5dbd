/*
 * Tests the forgotten-password screen reached from the password login screen or by route. Each
 * test first creates an account by SMS login, then logs out, so the login screens open with no
 * user. The code the server sends is read back from its log through AccountTestSupport.smsCode.
 * The tests check the store's password field and a real login with the new password, and for
 * refusals the toast and the button text.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.ui.AccountTestSupport.open;
import static com.nj.baijiayun.module_public.ui.AccountTestSupport.smsCode;
import static com.nj.baijiayun.module_public.ui.AccountTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    /** From the password login's 忘记密码 link: a code to the number, then a new password the stand-in keeps and logs in with. */
    @Test
    public void newPasswordFromTheCodeLogsIn() throws Exception {
        // Creating the account by SMS login gives a number the server knows; logging out
        // afterwards lets the login screen show.
        String mobile = AccountTestSupport.loginNewUser(server).get("mobile").getAsString();
        UserManager.getInstance().logout();
        ARouter.getInstance().build("/public/login_by_password").navigation();
        LoginByPasswordActivity login = open(AppTestSupport.nextStarted(null));
        // The number typed here is carried into the forget screen, as the next assertion checks.
        type(login, R.id.et_phone, mobile);
        login.findViewById(R.id.tv_find_password).performClick();
        ForgetPwdActivity forget = open(AppTestSupport.nextStarted(login));
        assertEquals(mobile, ((EditText) forget.findViewById(R.id.et_phone)).getText().toString());

        forget.findViewById(R.id.tv_get_code).performClick();
        AppTestSupport.settle();
        assertEquals("成功发送验证码，请注意查收。", ShadowToast.getTextOfLatestToast());
        // A successful send turns the button into a countdown ending in "s后重发".
        assertTrue(((TextView) forget.findViewById(R.id.tv_get_code)).getText().toString().endsWith("s后重发"));

        // The code comes from the server's SMS log, just as a user would read it on the phone.
        type(forget, R.id.et_code, smsCode(mobile));
        type(forget, R.id.et_password, "forget88");
        forget.findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.settle();

        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
        // The store keeps the new password as typed.
        assertEquals("forget88", server.store.find("users", "mobile", mobile).get("password").getAsString());
        // Logging in with the new password through the app proves the server accepts it.
        AppTestSupport.login(mobile, "forget88");
        assertTrue(UserManager.getInstance().isLogin());
    }

    /** A number with no account gets no code; a wrong code leaves the password as it was. */
    @Test
    public void unknownNumberAndWrongCodeAreRefused() throws Exception {
        JsonObject user = AccountTestSupport.loginNewUser(server);
        UserManager.getInstance().logout();
        ARouter.getInstance().build("/public/forget_pwd").navigation();
        ForgetPwdActivity forget = open(AppTestSupport.nextStarted(null));

        // newMobile yields a number that no user in the store has.
        type(forget, R.id.et_phone, AccountTestSupport.newMobile(server));
        forget.findViewById(R.id.tv_get_code).performClick();
        AppTestSupport.settle();
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // A refused send leaves the button text as it was, with no countdown.
        assertEquals("获取验证码", ((TextView) forget.findViewById(R.id.tv_get_code)).getText().toString());

        String mobile = user.get("mobile").getAsString();
        type(forget, R.id.et_phone, mobile);
        forget.findViewById(R.id.tv_get_code).performClick();
        AppTestSupport.settle();
        // Types a code that surely differs from the real one: 654321 if the real code is 123456,
        // otherwise 123456.
        type(forget, R.id.et_code, smsCode(mobile).equals("123456") ? "654321" : "123456");
        type(forget, R.id.et_password, "forget99");
        forget.findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.settle();

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
        // An account made by SMS login has an empty password, and the refused change leaves it
        // empty.
        assertEquals("", server.store.find("users", "mobile", mobile).get("password").getAsString());
    }
}
