package com.nj.baijiayun.module_public;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lorlarel.xueyoufang.AppTestSupport;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/** What the module_public screen tests share: a user of their own, opening a route, reading the screen. */
public final class PublicTestSupport {
    private PublicTestSupport() {
    }

    /** Adds a new user to the stand-in and logs in as it, so the addresses, feedback and messages are the test's own. */
    public static JsonObject loginNewUser(ApiServer server) {
        return AppTestSupport.loginNewUser(server);
    }

    /** Navigates the postcard as the app does, then creates and shows the activity it started. */
    public static <T extends Activity> T open(Postcard postcard) throws Exception {
        return AppTestSupport.open(postcard);
    }

    public static <T extends Activity> T open(Intent intent) throws Exception {
        return AppTestSupport.open(intent);
    }

    public static <T extends Activity> T open(String path) throws Exception {
        return open(ARouter.getInstance().build(path));
    }

    /** Lays out the list so its rows are bound, and returns the row at the position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        return holder.itemView;
    }

    /** A tap on a view behind ClickThrottle, which ignores taps closer than 800 ms to the last one anywhere. */
    public static void tapThrottled(View view) throws InterruptedException {
        Thread.sleep(850);
        view.performClick();
    }

    /** The user's records of a collection in the stand-in. */
    public static List<JsonObject> mine(ApiServer server, JsonObject user, String collection) {
        List<JsonObject> out = new ArrayList<>();
        int id = user.get("id").getAsInt();
        server.store.where(collection, o -> o.has("user_id") && o.get("user_id").getAsInt() == id)
                .forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }
}
