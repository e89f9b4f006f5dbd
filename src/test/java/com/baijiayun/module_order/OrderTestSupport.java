package com.baijiayun.module_order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.module_order.api.OrderService;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.lib_http.manager.HttpManager;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/** What the order tests share: a user of their own (so the stand-in's orders are the test's), orders, routes. */
public final class OrderTestSupport {
    private OrderTestSupport() {
    }

    /** Adds a new user to the stand-in and logs in as it, as the login screen would. */
    public static void loginNewUser(ApiServer server) {
        AppTestSupport.loginNewUser(server);
    }

    /** The app's OrderService on its own HTTP client. */
    public static OrderService api() {
        return HttpManager.getInstance().getClient().create(OrderService.class);
    }

    /** An order for the course, made through the app's orderCreate. */
    public static int order(int courseId) {
        return api().createOrder(courseId).blockingFirst().getData().getO_id();
    }

    /** Opens the route as the app does and returns the intent it started. */
    public static Intent route(String path, String orderId) throws InterruptedException {
        ARouter.getInstance().build(path).withString("orderId", orderId).navigation();
        return AppTestSupport.nextStarted(null);
    }

    /** Taps the shown view with the text (or the clickable view holding it), as a user does. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        AppTestSupport.tap(activity, text);
    }

    /** The texts of the visible TextViews under the view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    public static List<String> texts(Activity a) {
        return AppTestSupport.texts(a);
    }
}
