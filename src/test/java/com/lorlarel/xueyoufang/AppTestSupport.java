package com.lorlarel.xueyoufang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.util.UserManager;

import java.io.IOException;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import server.ApiServer;

/**
 * What the tests share: the server stand-in (started once per test JVM, the app pointed at it), this test's
 * Application handed to ARouter, a login through the app's own API, and waiting for the app's work.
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
}
