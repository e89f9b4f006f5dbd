/*
 * Helpers that the module_main screen tests share. start() boots the app and points both host
 * properties at its test server. main(), start() and host() build activities through Robolectric
 * controllers and record each one in opened, so closeAll() in @After can destroy them. gradeArea()
 * and pref() write and read the shared preference file that the screens use. texts(), withText()
 * and tap() walk the visible view tree depth first, so results follow layout order. listTexts()
 * forces a RecyclerView to bind its rows before they are read.
 */
package com.nj.baijiayun.module_main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorlarel.xueyoufang.AppTestSupport;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.share.PreferenceKeys;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/** What the module_main screen tests share: a host for the fragments, opening routes, reading the screen. */
public final class MainScreens {
    /**
     * Static, so it outlives a single call. main() and start() add to it, and closeAll() drains
     * it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private MainScreens() {
    }

    /** AppTestSupport.start(), the app pointed at its server (each Robolectric sandbox has its own one). */
    public static ApiServer start() throws IOException {
        // AppTestSupport.start() returns the ApiServer for this sandbox.
        ApiServer server = AppTestSupport.start();
        // The API host and the web host both get the same base URL, so URLs that tests build from
        // "xueyoufang.web.host" point at this server.
        System.setProperty("xueyoufang.api.host", server.baseUrl());
        System.setProperty("xueyoufang.web.host", server.baseUrl());
        return server;
    }

    /** Destroys the activities this test opened (their bus subscriptions must not outlive it). */
    public static void closeAll() {
        // Runs pause, stop, destroy in that lifecycle order for each controller recorded since the
        // last closeAll.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        // Emptied so a second closeAll does not destroy the same activities again.
        opened.clear();
    }

    /** Adds the fragment over MainActivity's tabs: no screen of the app shows it; MainActivity's component binds it. */
    public static <F extends Fragment> F host(F fragment) throws InterruptedException {
        // Every call builds a fresh MainActivity, so each hosted fragment gets its own host, and
        // that host is recorded for closeAll.
        FragmentActivity main = main();
        // commitNow runs the transaction synchronously, so the fragment's view exists before host
        // returns. android.R.id.content lays it over the whole activity content.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppTestSupport.settle();
        return fragment;
    }

    public static MainActivity main() throws InterruptedException {
        // setup() drives create, start and resume. visible() attaches the window, which isShown()
        // and layout checks need.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        opened.add(c);
        AppTestSupport.settle();
        return c.get();
    }

    public static <T extends Activity> T open(Postcard postcard) throws Exception {
        // Starts the route, then takes the intent it produced. If none was produced, start() gets
        // null and throws its AssertionError.
        postcard.navigation();
        return start(AppTestSupport.nextStarted(null));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        if (intent == null) throw new AssertionError("no activity was started");
        // The activity class comes from the intent's component name. The unchecked cast means a
        // wrong T at the call site fails there with a ClassCastException.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // The intent is handed to the controller, so the activity sees its extras.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup().visible();
        opened.add(c);
        T activity = c.get();
        AppTestSupport.settle();
        return activity;
    }

    /** The grade and area the grade/area screen stores; null leaves that one unset. */
    public static void gradeArea(Integer gradeId, String gradeName, String area) {
        Context c = ApplicationProvider.getApplicationContext();
        // Clears the whole preference file first, so values from an earlier test never leak in.
        // commit() writes synchronously. For example, gradeArea(8, "初二", null) leaves grade id 8
        // and name 初二 stored and no area. gradeArea(null, null, null) leaves the file empty.
        c.getSharedPreferences(PreferenceKeys.PREF_APP_TAG, Context.MODE_PRIVATE).edit().clear().commit();
        if (gradeId != null) {
            // The grade name is only written together with the id.
            SpUtils.putInt(c, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_ID, gradeId);
            SpUtils.putString(c, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_GRADE_NAME, gradeName);
        }
        if (area != null) SpUtils.putString(c, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_AREA_NAME, area);
    }

    public static String pref(String key) {
        // Returns "" for a missing key, which is what tests compare against for an unset area.
        return SpUtils.getString(ApplicationProvider.getApplicationContext(), PreferenceKeys.PREF_APP_TAG, key, "");
    }

    /** Lays the list out tall enough to bind every row; its texts in order. */
    public static List<String> listTexts(RecyclerView rv) {
        // Measures the list at exactly 1080 by 20000 px, so every row that fits in that height
        // gets bound. Rows beyond 20000 px would stay unbound and be missing from the result.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return texts(rv);
    }

    public static View row(RecyclerView rv, int position) {
        // Only finds bound rows, so it should be called after listTexts() has laid the list out.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass counts, but empty texts are dropped.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // Needs an exact match of the whole text. The first match in depth-first order wins, and
        // null means no visible view matched.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing the text (or the nearest one holding it with a click listener). */
    public static void tap(View root, String text) throws InterruptedException {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // Settles after the click, so effects of the tap are in place before the caller reads the
        // screen.
        AppTestSupport.settle();
    }
}
