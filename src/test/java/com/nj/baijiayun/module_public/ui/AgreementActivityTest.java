/*
 * Opens the agreement screen through AppRouter.openAgreement and checks that the HTML from the
 * ApiServer reaches its web view, and that an unknown agreement id shows the server's error text
 * as a toast.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.ui.AccountTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.AppRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    /** AppRouter.openAgreement shows the agreement's text from the stand-in in the web view; an unknown one shows the server's message. */
    @Test
    public void showsTheAgreementFromTheServer() throws Exception {
        AppTestSupport.start();
        AppRouter.openAgreement(3, "用户协议");
        // openAgreement only records the start; open creates the screen, which then loads the
        // text.
        AgreementActivity agreement = open(AppTestSupport.nextStarted(null));
        // The layout holds a Tencent X5 WebView; getView returns the Android WebView beneath it so
        // Robolectric's shadow can report what was loaded.
        WebView page = ((com.tencent.smtt.sdk.WebView) agreement.findViewById(R.id.wv_content)).getView();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<p>欢迎使用本平台，请阅读用户协议。</p>"));

        AppRouter.openAgreement(99, "协议");
        open(AppTestSupport.nextStarted(null));
        // For id 99 the server answers with an error, and the screen toasts the server's message
        // as it is.
        assertEquals("not found", ShadowToast.getTextOfLatestToast());
    }
}
