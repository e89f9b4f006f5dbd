/*
 * Builds the demo activity through its full Robolectric lifecycle after starting the app's test
 * support, then searches the log lines tagged DemoPresenter for the expected message as proof that
 * the injected presenter ran.
 */
package com.nj.baijiayun.module_common.demo;

import static org.junit.Assert.assertTrue;

import com.lorlarel.xueyoufang.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

    /** The component injects the demo's presenter, built from the first code then the second. */
    @Test
    public void componentInjectsThePresenterInCodeOrder() throws Exception {
        AppTestSupport.start();
        Robolectric.buildActivity(DemoActivity.class).setup();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DemoPresenter")) {
            // The |= keeps the flag true once any entry matches, so later log lines cannot reset
            // it.
            logged |= item.msg.equals("11299----");
        }
        assertTrue(logged);
    }
}
