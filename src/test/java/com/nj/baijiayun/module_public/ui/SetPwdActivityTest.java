/*
 * Tests the set-password screen that completes a registration, opening it by route with a phone
 * number and an SMS code that the test obtains itself. The code is requested directly through
 * ApiService with the purpose register, read back with smsCode, and passed to the screen as an
 * extra. The screen checks length, match and agreement before anything reaches the server, as the
 * null user lookup after the refusals shows. Success shows as a toast, the screen finishing, a
 * stored user with the typed password and an active session in UserManager.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.ui.AccountTestSupport.open;
import static com.nj.baijiayun.module_public.ui.AccountTestSupport.smsCode;
import static com.nj.baijiayun.module_public.ui.AccountTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** /public/set_pwd has no caller in the app: it is opened by its route with the extras it reads (phone, code). */
@RunWith(RobolectricTestRunner.class)
public class SetPwdActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        UserManager.getInstance().logout();
    }

    /** Too short, mismatched and the agreement unticked are refused with their message; then the account is made and logged in. */
    @Test
    public void registersWithTheCodeAndPassword() throws Exception {
        String mobile = AccountTestSupport.newMobile(server);
        // blockingFirst waits for the SMS request to complete, so the code exists before smsCode
        // reads it.
        HttpManager.getInstance().getClient().create(ApiService.class).sendSmsCode(mobile, "register", "1").blockingFirst();
        ARouter.getInstance().build("/public/set_pwd").withString("phone", mobile).withString("code", smsCode(mobile)).navigation();
        SetPwdActivity setPwd = open(AppTestSupport.nextStarted(null));

        // Five characters, one short of the six-character minimum.
        type(setPwd, R.id.et_password, "12345");
        setPwd.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入至少6位密码", ShadowToast.getTextOfLatestToast());
        type(setPwd, R.id.et_password, "reg12345");
        // The two passwords differ only in the last character, so only the match check can refuse
        // them.
        type(setPwd, R.id.et_confirm_password, "reg12346");
        setPwd.findViewById(R.id.tv_confirm).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(setPwd, R.id.et_confirm_password, "reg12345");
        setPwd.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请同意并勾选协议", ShadowToast.getTextOfLatestToast());
        // Settling after the refusals lets any request complete, and the empty lookup then shows
        // none of them created the user.
        AppTestSupport.settle();
        assertNull(server.store.find("users", "mobile", mobile));
        assertFalse(setPwd.isFinishing());

        ((CheckBox) setPwd.findViewById(R.id.cb_agreement)).setChecked(true);
        setPwd.findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.settle();

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setPwd.isFinishing());
        // The stored row holds the password exactly as typed.
        assertEquals("reg12345", server.store.find("users", "mobile", mobile).get("password").getAsString());
        // Registration also logs in as this mobile.
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(mobile, UserManager.getInstance().getUserInfo().getMobile());
    }
}
