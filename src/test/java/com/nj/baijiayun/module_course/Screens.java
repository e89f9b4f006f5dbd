package com.nj.baijiayun.module_course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorlarel.xueyoufang.AppTestSupport;

import java.util.List;

/** What the course screens' tests share: open a route as the app's callers do, read and tap the screen. */
public final class Screens {
    private Screens() {
    }

    /** Navigates the postcard as the app does and starts the activity it opens, waiting for its requests. */
    public static <T extends Activity> T open(Postcard postcard) throws Exception {
        return AppTestSupport.open(postcard);
    }

    public static Activity start(Intent intent) throws Exception {
        return AppTestSupport.open(intent);
    }

    /** The texts shown on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return AppTestSupport.texts(activity);
    }

    /** Taps the shown view with this text (or the clickable view holding it), then waits. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        AppTestSupport.tap(activity, text);
    }

    /** The shown view with this text, or null. */
    public static View find(Activity activity, String text) {
        return AppTestSupport.find(activity.getWindow().getDecorView(), text);
    }

}
