/*
 * Tests the SMS-code verification screen of the payment plugin. setUp fills static state (the
 * mobile number in PayConstants and the current PaymentInfo in BasicActivity) before building the
 * activity, and passes a key id, the page it came from and an args bundle with order and merchant
 * ids. One test drives the code field and the next button; the other feeds quick-pay responses
 * straight into RemoteQuickPayCallback. tearDown clears the static remote-pay flag the second test
 * sets, so it cannot leak into later tests in the same JVM.
 */
package com.chinaums.pppay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.chinaums.pppay.model.PayConstants;
import com.chinaums.pppay.model.PaymentInfo;
import com.chinaums.pppay.net.action.RemoteQuickPayAction;
import com.chinaums.pppay.quickpay.PayResultNotifier;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RiskVerifyActivityTest {
    private RiskVerifyActivity activity;

    @Before
    public void setUp() {
        // The prompt is expected to show this number masked as 138****0001, with the middle four
        // digits hidden.
        PayConstants.mobile = "13800000001";
        PaymentInfo info = new PaymentInfo();
        info.paymentMedium = "9";
        BasicActivity.currentPaymentInfo = info;
        Bundle args = new Bundle();
        args.putString("umsOrderId", "ums-1");
        args.putString("merchantId", "m-1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RiskVerifyActivity.class)
                .putExtra("keyId", "k1").putExtra("pageFrom", SetPasswordActivity.class.getSimpleName())
                .putExtra("extra_args", args);
        activity = Robolectric.buildActivity(RiskVerifyActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        ScanCodePayActivity.isRemotePay = false;
    }

    /** The SMS code is asked for on opening; the UMS service (stand-in) is unreachable, so the code fails and the payment never completes. */
    @Test
    public void codeIsGroupedCheckedAndSubmittedButThePaymentFails() {
        // Running the looper lets the code request made on opening fail, which shows the "service
        // unavailable" toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付服务不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("验证码已发送至手机138****0001，请注意查收",
                ((TextView) activity.findViewById(R.id.ppplugin_input_verifycode_prompt)).getText().toString());
        // With the field empty, the next button is not clickable.
        assertFalse(activity.nextButton.isClickable());

        EditText input = activity.findViewById(R.id.ppplugin_input_verifycode);
        // Any input makes the button clickable, but two digits are refused on submit with a toast
        // asking for six.
        input.setText("12");
        assertTrue(activity.nextButton.isClickable());
        activity.nextButton.performClick();
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());

        input.setText("123456");
        // Six digits are regrouped with a space after the third.
        assertEquals("123 456", input.getText().toString());
        // The toast is reset so that the assertNull below proves this submit showed no toast at
        // all.
        ShadowToast.reset();
        activity.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        input.setText("");
        // Clearing the field makes the button unclickable again.
        assertFalse(activity.nextButton.isClickable());
    }

    /** The quick-pay answer (set here by the test): a failure code stays on the screen; "0000" closes it with 100. */
    @Test
    public void quickPayAnswerClosesOnlyOn0000() {
        RemoteQuickPayAction.Response failed = new RemoteQuickPayAction.Response();
        failed.errCode = "1001";
        // A non-"0000" errCode is shown as a toast, and the screen stays open.
        new RemoteQuickPayCallback(activity).onSuccess(activity, failed);
        assertEquals("1001", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The remote-pay flag is set before the "0000" answer, and the test expects a result
        // published to PayResultNotifier, a return to AddCardActivity, result code 100 and
        // finishing.
        ScanCodePayActivity.isRemotePay = true;
        RemoteQuickPayAction.Response paid = new RemoteQuickPayAction.Response();
        paid.errCode = "0000";
        new RemoteQuickPayCallback(activity).onSuccess(activity, paid);
        assertEquals("0000", PayResultNotifier.getLastResult().getString("errCode"));
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), back.getComponent().getClassName());
        // Masking keeps only the CLEAR_TOP bit, so other flags on the intent don't affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals(100, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
