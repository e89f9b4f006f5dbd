// Part of the UpdatePlugin 2.x stand-in (org.lzh.framework.updatepluginlib, not served): finds the
// Application and follows the resumed activity, on which the update dialogs are shown.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static ActivityManager instance;

    private final Application application;
    private WeakReference<Activity> top = new WeakReference<>(null);

    private ActivityManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Follows the current Application (a new one, as in a fresh test, gets a fresh manager). */
    public static synchronized ActivityManager get() {
        Application application = currentApplication();
        if (instance == null || instance.application != application) {
            instance = new ActivityManager(application);
        }
        return instance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no Application found", e);
        }
    }

    public Application getApplication() {
        return application;
    }

    /** The last resumed activity that is not finishing, or null. */
    public Activity topActivity() {
        Activity activity = top.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
