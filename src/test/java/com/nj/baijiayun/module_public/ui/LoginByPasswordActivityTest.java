/*
 * Robolectric tests that drive the password login screen against the ApiServer from
 * AppTestSupport.start by typing into its fields and clicking its buttons. They then check the
 * latest toast, whether the screens are finishing, the UserManager session, the KeyEventBus value
 * and rows in server.store. setUp logs out and gives a fresh bus before each test, so isLogin
 * starts false and the bus value comes from that test alone. The first test reaches the screen
 * through the SMS login's link, and the second opens it directly by its route.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.ui.AccountTestSupport.open;
import static com.nj.baijiayun.module_public.ui.AccountTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginByPasswordActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        // Clears any session left from before, so the isLogin assertions prove this test's own
        // login.
        UserManager.getInstance().logout();
        AccountTestSupport.freshBus();
    }

    /** From the SMS login's 密码登录 link with the number typed there: the password logs in, sets the push alias and closes both login screens. */
    @Test
    public void passwordLoginClosesBothLoginScreens() throws Exception {
        // The argument 1 is what later comes back from KeyEventBus under refresh_page_type.
        AppRouter.openLogin(1);
        NewLoginActivity codeLogin = open(AppTestSupport.nextStarted(null));
        type(codeLogin, R.id.et_phone, "13800000001");
        codeLogin.findViewById(R.id.tv_password_login).performClick();
        LoginByPasswordActivity login = open(AppTestSupport.nextStarted(codeLogin));
        // The number typed on the SMS screen is carried into the password screen's phone field.
        assertEquals("13800000001", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());

        type(login, R.id.et_password, "123456");
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        // Lets the login request triggered by the click finish before the assertions read its
        // effects.
        AppTestSupport.settle();

        assertTrue(login.isFinishing());
        // The SMS screen must finish too, so one password login closes the whole login stack.
        assertTrue(codeLogin.isFinishing());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(1, UserManager.getInstance().getUserInfo().getId());
        assertEquals(1, KeyEventBus.get().with("refresh_page_type").getValue());
        // The push alias for user 1 is the id as a string, found in the server's push_bindings
        // rows.
        assertEquals("1", server.store.find("push_bindings", "user_id", "1").get("alias").getAsString());
    }

    /** A short number, the agreement unticked and a wrong password are refused with their message; the agreement links open ids 3 and 4. */
    @Test
    public void mistakesAndAgreementLinks() throws Exception {
        // Opened by its route alone, with no SMS screen beneath it, so nextStarted has no source
        // activity.
        ARouter.getInstance().build("/public/login_by_password").navigation();
        LoginByPasswordActivity login = open(AppTestSupport.nextStarted(null));
        // Ten digits, one short of the eleven-digit number used elsewhere, so the phone check
        // refuses it before the agreement is looked at.
        type(login, R.id.et_phone, "1380000000");
        type(login, R.id.et_password, "123456");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        // With a valid number the next refusal is the unticked agreement, which shows the checks
        // run in this order.
        type(login, R.id.et_phone, "13800000001");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请同意并勾选协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        // A password other than 123456, the one the first test logs in with, gets the server's
        // wrong-credentials message.
        type(login, R.id.et_password, "654321");
        login.findViewById(R.id.bt_login).performClick();
        AppTestSupport.settle();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        // A failed login keeps the screen open and the user logged out.
        assertFalse(login.isFinishing());

        TextView agreement = login.findViewById(R.id.tv_agreement);
        // The agreement text carries its links as ClickableSpans, and exactly two are expected.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        int[] ids = new int[2];
        for (int i = 0; i < 2; i++) {
            links[i].onClick(agreement);
            Intent opened = AppTestSupport.nextStarted(login);
            assertEquals(AgreementActivity.class.getName(), opened.getComponent().getClassName());
            ids[i] = opened.getIntExtra("content_id", 0);
        }
        // Span order is not asserted, so the sum of the two content_id extras is checked; for ids
        // 3 and 4 it is 7 whichever span comes first.
        assertEquals(7, ids[0] + ids[1]);
    }
}
