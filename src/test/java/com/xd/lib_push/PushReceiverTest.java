/*
 * Tests the JPush receiver and the registration flow against the local ApiServer. An opened
 * notification with no screen running starts SplashActivity flagged as coming from a push. The
 * test then builds each started screen in turn, splash then home, until the push's target opens;
 * for a guest, the login screen opens carrying the extras. The device registration id is supplied
 * through the JPushInterface system property, which tearDown clears, and bindings are read from
 * the server's store.
 */
package com.xd.lib_push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.SimpleResponseObserver;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_course.ui.wx.courseDetail.WxCourseDetailActivity;
import com.nj.baijiayun.module_main.MainActivity;
import com.nj.baijiayun.module_main.SplashActivity;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;
import com.nj.baijiayun.module_public.ui.NewLoginActivity;
import com.nj.baijiayun.module_public.util.LiveApiHelper;
import com.nj.baijiayun.module_public.util.PushJumpHelper;
import com.nj.baijiayun.module_public.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        context = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
        // Clears the registration id property so no later test inherits it.
        System.clearProperty(JPushInterface.PROPERTY_REGISTRATION_ID);
    }

    /**
     * Builds the message as the receiver gets it on a tap, with the extras as a JSON string.
     */
    private static NotificationMessage notification(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "课程提醒";
        message.notificationExtras = extras;
        return message;
    }

    /** A tapped notification while the app is not running: the splash, home, then the push's target. */
    @Test
    public void openedNotificationGoesThroughSplashToItsTarget() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        // Marking the agreement and guide as already shown lets the splash go straight on to the
        // home screen.
        SpUtils.putBoolean(context, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_SHOWED_AGREEMENT, true);
        SpUtils.putBoolean(context, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_GUIDE, true);

        // The receiver is called directly, as the push SDK would call it when the user taps.
        new MyJPushMessageReceiver().onNotifyMessageOpened(context, notification("{\"jump_type\":4,\"jump_params\":{\"course_id\":2}}"));
        Intent splash = AppTestSupport.nextStarted(null);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra(PushJumpHelper.KEY_FROM_PUSH, false));
        // Each screen is built from the intent it was handed, so its own code starts the next: the
        // splash starts home, and home then opens the push's course from the extras it received.
        SplashActivity splashActivity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Intent main = AppTestSupport.nextStarted(splashActivity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent course = AppTestSupport.nextStarted(null);
        assertEquals(WxCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(2, course.getIntExtra("courseId", 0));

        // The app now runs; a guest tapping one is sent to login with the push.
        UserManager.getInstance().logout();
        // A guest tapping a jump type 3 push: the extras travel serialized under
        // KEY_MESSAGE_EXTRAS, and the jump type must survive the trip.
        new MyJPushMessageReceiver().onNotifyMessageOpened(context, notification("{\"jump_type\":3}"));
        Intent login = AppTestSupport.nextStarted(null);
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(3, ((MessageExtrasBean) login.getSerializableExtra(PushJumpHelper.KEY_MESSAGE_EXTRAS)).getJump_type());
    }

    /** The device's registration id reaches the stand-in server for the logged-in user, bound and as JPush hands it to the app; the alias reaches JPush. */
    @Test
    public void registrationIdReachesTheServer() throws Exception {
        // Set before login and binding, so the bind call reports this id for user 2.
        System.setProperty(JPushInterface.PROPERTY_REGISTRATION_ID, "rid-0002");
        AppTestSupport.login("13800000002", "abc123");
        try {
            LiveApiHelper.bindPushRegistration(context, "2", new SimpleResponseObserver<BaseResponse2>() {
                @Override public void onPreRequest() { }
                @Override public void onSuccess(BaseResponse2 res) { }
                @Override public void onFail(Exception e) { }
            });
            AppTestSupport.settle();
            // The binding row is a live JsonObject, so after onRegister delivers a new id the same
            // object shows rid-0003 without a second lookup.
            JsonObject binding = server.store.find("push_bindings", "user_id", "2");
            assertEquals("rid-0002", binding.get("reg_id").getAsString());
            new MyJPushMessageReceiver().onRegister(context, "rid-0003");
            AppTestSupport.settle();
            assertEquals("rid-0003", binding.get("reg_id").getAsString());

            // The alias set through PushManager must be what the JPush interface recorded.
            PushManager.getInstance().setAlias(context, "2");
            assertEquals("2", JPushInterface.getRecordedAlias());
        } finally {
            // Runs even when an assertion fails and removes user 2's binding so later tests start
            // without it; the store's list is changed while holding the store's lock.
            synchronized (server.store) {
                server.store.all("push_bindings").remove(server.store.find("push_bindings", "user_id", "2"));
            }
        }
    }
}
