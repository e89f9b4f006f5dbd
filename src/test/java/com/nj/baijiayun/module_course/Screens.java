package com.nj.baijiayun.module_course;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorlarel.xueyoufang.AppTestSupport;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What the course screens' tests share: open a route as the app's callers do, read and tap the screen. */
public final class Screens {
    private Screens() {
    }

    /** Navigates the postcard as the app does and starts the activity it opens, waiting for its requests. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Postcard postcard) throws Exception {
        postcard.navigation();
        Intent intent = AppTestSupport.nextStarted(null);
        assertNotNull("nothing opened for " + postcard.getPath(), intent);
        return (T) start(intent);
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.settle();
        return activity;
    }

    /** The texts shown on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Taps the shown view with this text (or the clickable view holding it), then waits. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(activity));
        view.performClick();
        AppTestSupport.settle();
    }

    /** The shown view with this text, or null. */
    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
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

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
