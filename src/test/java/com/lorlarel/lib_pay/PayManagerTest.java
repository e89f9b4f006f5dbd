/*
 * Tests how PayManager.pay hands each pay type to UnifyPayPlugin. The callback appends "success"
 * or the failure message to one list, so each test compares the outcomes in call order. The
 * plugin's last request shows whether anything was sent and with what channel and data.
 * setResultForTests forces the plugin's answer; with nothing forced the tests expect the message
 * 支付已取消. tearDown clears it with nulls for the next test.
 */
package com.lorlarel.lib_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> results = new ArrayList<>();
    /**
     * Collects outcomes in order so the list also records how many callbacks fired.
     */
    private final PayCallback callback = new PayCallback() {
        @Override
        public void paySuccess() {
            results.add("success");
        }

        @Override
        public void payFailed(String msg) {
            results.add(msg);
        }
    };

    @After
    public void tearDown() {
        UnifyPayPlugin.setResultForTests(null, null);
    }

    /** 13 WeChat and 14 Alipay need their app: without it the plugin is not called. */
    @Test
    public void missingPaymentAppFailsWithoutCallingThePlugin() {
        // The request seen before the calls; equality afterwards proves neither call reached the
        // plugin.
        UnifyPayRequest before = UnifyPayPlugin.getInstance(context).getLastRequest();
        PayManager.getInstance().pay(context, 13, "{}", callback);
        PayManager.getInstance().pay(context, 14, "{}", callback);
        // Type 13 fails with the WeChat message and type 14 with the Alipay one, because neither
        // app resolves.
        assertEquals(List.of("微信未安装", "支付宝未安装"), results);
        assertEquals(before, UnifyPayPlugin.getInstance(context).getLastRequest());
    }

    /** Alipay installed: channel "02" with the pay data; the plugin's unpaid answer fails, only "0000" succeeds. */
    @Test
    public void alipayGoesToThePluginAndOnly0000Succeeds() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "Scheme";
        // Registering a handler for the alipays scheme makes the package manager report Alipay as
        // installed.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);

        PayManager.getInstance().pay(context, 14, "{\"prepayid\":\"p1\"}", callback);
        UnifyPayRequest sent = UnifyPayPlugin.getInstance(context).getLastRequest();
        // Type 14 is sent as channel "02", with the pay data passed on unchanged.
        assertEquals("02", sent.payChannel);
        assertEquals("{\"prepayid\":\"p1\"}", sent.payData);

        // Only a forced "0000" calls paySuccess; a forced "2000" fails with the message given
        // alongside it.
        UnifyPayPlugin.setResultForTests("0000", "ok");
        PayManager.getInstance().pay(context, 14, "{}", callback);
        UnifyPayPlugin.setResultForTests("2000", "支付失败");
        PayManager.getInstance().pay(context, 14, "{}", callback);
        assertEquals(List.of("支付已取消", "success", "支付失败"), results);
    }

    /** Another type skips the app check and leaves the channel unset; no callback means no payment. */
    @Test
    public void otherTypeSkipsTheCheckAndNullCallbackDoesNothing() {
        PayManager.getInstance().pay(context, 0, "x", callback);
        // Type 0 leaves payChannel null and, with nothing forced, fails as cancelled.
        assertNull(UnifyPayPlugin.getInstance(context).getLastRequest().payChannel);
        assertEquals(List.of("支付已取消"), results);

        PayManager.getInstance().pay(context, 0, "y", null);
        // The last request still holds "x", so a null callback sent nothing to the plugin.
        assertEquals("x", UnifyPayPlugin.getInstance(context).getLastRequest().payData);
    }
}
