package com.lorlarel.xueyoufang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.util.UserManager;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import server.ApiServer;

/**
 * What the tests share: the server stand-in (started once per test JVM, the app pointed at it), this test's
 * Application handed to ARouter, a login through the app's own API, waiting for the app's work, and opening,
 * reading and tapping screens as a user does.
 */
public final class AppTestSupport {
    private static ApiServer server;

    private AppTestSupport() {
    }

    /** Starts the stand-in on first use, and gives ARouter this test's Application (its statics outlive the test). */
    public static synchronized ApiServer start() throws IOException {
        if (server == null) {
            server = ApiServer.startForApp("stubs/server/data.json");
        }
        // A test class with its own @Config runs in another sandbox, with its own copy of this class and server:
        // point the app at this one again.
        System.setProperty("xueyoufang.api.host", server.baseUrl());
        System.setProperty("xueyoufang.web.host", server.baseUrl());
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        BjyApp.initRouter(ApplicationProvider.getApplicationContext());
        return server;
    }

    /** Logs in with a password through the app's ApiService and keeps the user as the login screen does. */
    public static void login(String mobile, String password) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("user_pass", password);
        LoginRes res = HttpManager.getInstance().getClient().create(ApiService.class).login(params).blockingFirst();
        if (!res.isSuccess()) throw new AssertionError("login: " + res.getMsg());
        UserManager.getInstance().saveLoginInfo(res.getData());
    }

    /** Runs the main looper while the app's requests to the stand-in come back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The next activity the app started from this activity or from the Application, waiting for it a while. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            Intent next = from == null ? null : shadowOf(from).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
            }
            if (next != null) return next;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /** Adds a new user to the stand-in and logs in as it, so the records the test makes are its own. */
    public static JsonObject loginNewUser(ApiServer server) {
        JsonObject user = new JsonObject();
        user.addProperty("password", "pw1234");
        user.addProperty("nickname", "测试用户");
        user.addProperty("grade", "8");
        user.addProperty("avatar", "");
        user.addProperty("is_vip", 0);
        server.store.add("users", user);
        String mobile = String.format("1370000%04d", user.get("id").getAsInt());
        user.addProperty("mobile", mobile);
        login(mobile, "pw1234");
        return user;
    }

    /** Creates and shows the activity the intent names, and lets its first requests come back. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        if (intent == null) throw new AssertionError("no screen was started");
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Navigates the postcard as the app does, then opens the activity it started. */
    public static <T extends Activity> T open(Postcard postcard) throws Exception {
        postcard.navigation();
        Intent intent = nextStarted(null);
        if (intent == null) throw new AssertionError("nothing started for " + postcard.getPath());
        return open(intent);
    }

    /** The texts shown under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown view with this text, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown view with this text (or the clickable view holding it), as a user does, then waits. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        view.performClick();
        settle();
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A finger drag down (dy > 0) or up over the view. */
    public static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
