/*
 * Tests the feedback screen against the ApiServer with a freshly logged-in user. One test arrives
 * from the help center's entry and submits valid text. The other opens it by route and tries a
 * too-short text and a blank one. Each submit sets the text, taps the submit image through
 * PublicTestSupport.tapThrottled and settles before the toast, the counter and the user's stored
 * feedback are asserted.
 */
package com.nj.baijiayun.module_public.ui;

import static com.nj.baijiayun.module_public.PublicTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.module_public.PublicTestSupport;
import com.nj.baijiayun.module_public.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private ApiServer server;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        user = PublicTestSupport.loginNewUser(server);
    }

    private static void submit(Activity a, String text) throws InterruptedException {
        ((EditText) a.findViewById(R.id.et_feed_back)).setText(text);
        // The tap goes through tapThrottled rather than a plain performClick.
        PublicTestSupport.tapThrottled(a.findViewById(R.id.iv_submit));
        AppTestSupport.settle();
    }

    /** From the help center's feedback entry: the text is kept by the stand-in for this user and the page closes. */
    @Test
    public void feedbackFromHelpIsStored() throws Exception {
        Activity help = open("/public/help");
        help.findViewById(R.id.ll_feedback).performClick();
        Intent next = AppTestSupport.nextStarted(help);
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        Activity feedback = open(next);
        submit(feedback, "希望增加课程回放的倍速播放");
        // The counter shows the typed length over a 100-character limit; the submitted sentence
        // has 13 characters.
        assertEquals("13/100", ((TextView) feedback.findViewById(R.id.tv_text_count)).getText().toString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        List<JsonObject> mine = PublicTestSupport.mine(server, user, "feedback");
        assertEquals(1, mine.size());
        assertEquals("希望增加课程回放的倍速播放", mine.get(0).get("content").getAsString());
    }

    /** Under five characters is refused on the page; five spaces pass the page and the stand-in refuses the empty text. */
    @Test
    public void shortOrBlankFeedbackIsRefused() throws Exception {
        Activity feedback = open("/public/feed_back");
        submit(feedback, "太少");
        // Two characters are under the screen's five-character minimum, so nothing is sent.
        assertEquals("意见反馈不能低于5个字", ShadowToast.getTextOfLatestToast());
        // Five spaces meet the length check on the screen, but the server treats the text as empty
        // and refuses it.
        submit(feedback, "     ");
        assertEquals("意见不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // Neither refused submit stored anything for this user.
        assertEquals(0, PublicTestSupport.mine(server, user, "feedback").size());
    }
}
