package com.nj.baijiayun.module_public.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.response.LoginRes;
import com.nj.baijiayun.module_public.util.UserManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import server.ApiServer;

/** What the account screen tests share: the SMS codes the stand-in writes to its log, numbers of their own, opening a screen. */
final class AccountTestSupport {
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();
    private static int next;

    static {
        Logger.getLogger("server").addHandler(new Handler() {
            @Override
            public void publish(LogRecord r) {
                String m = r.getMessage();
                if (m != null && m.startsWith("sms code for ")) {
                    SMS.put(m.substring(13, m.indexOf(':')), m.substring(m.indexOf(':') + 2));
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    private AccountTestSupport() {
    }

    /** The last code the stand-in's SMS log shows for the number, as the user reads it on the phone. */
    static String smsCode(String mobile) {
        String code = SMS.get(mobile);
        if (code == null) throw new AssertionError("no SMS for " + mobile);
        return code;
    }

    /** A number no other test uses. */
    static synchronized String newMobile(ApiServer server) {
        return String.format("1391%03d%04d", server.store.all("users").size(), ++next);
    }

    /** A new user logged in by SMS code through the app's ApiService, kept as the login screen keeps it. */
    static JsonObject loginNewUser(ApiServer server) {
        String mobile = newMobile(server);
        ApiService api = HttpManager.getInstance().getClient().create(ApiService.class);
        api.sendSmsCode(mobile, "login", "1").blockingFirst();
        Map<String, String> form = new LinkedHashMap<>();
        form.put("mobile", mobile);
        form.put("sms_code", smsCode(mobile));
        LoginRes res = api.login(form).blockingFirst();
        UserManager.getInstance().saveLoginInfo(res.getData());
        return server.store.find("users", "mobile", mobile);
    }

    /**
     * Drops the KeyEventBus channels: screens of earlier tests in this JVM, never destroyed, still observe them, and
     * the refresh the login screens post would reach them.
     */
    static void freshBus() throws Exception {
        java.lang.reflect.Field bus = KeyEventBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(KeyEventBus.get())).clear();
    }

    /** Creates and shows the activity the intent names, and lets its first requests come back. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        return AppTestSupport.open(intent);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
