package com.nj.baijiayun.basic.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.nj.baijiayun.basic.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in creation order. It learns about them through the activity lifecycle
 * callbacks that register(Application) installs (AppUtils.init does that; getInstance makes sure it
 * has run).
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private final List<Activity> activities = new ArrayList<>();
    private Application registered;

    private ActivityStackManager() {
    }

    private static class Holder {
        private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public static ActivityStackManager getInstance() {
        // Makes sure the callbacks are installed even when AppUtils.init has not run yet.
        AppUtils.getApp();
        return Holder.INSTANCE;
    }

    public synchronized void register(Application application) {
        if (registered != application && application != null) {
            registered = application;
            activities.clear();
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * The most recently created activity that is still open, or null.
     */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized boolean isEmpty() {
        return activities.isEmpty();
    }

    /**
     * Finishes every open activity of exactly this class.
     */
    public void finishActivity(Class<? extends Activity> clazz) {
        for (Activity activity : snapshot()) {
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity, the top one first.
     */
    public void finishAll() {
        List<Activity> list = snapshot();
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(activities);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
