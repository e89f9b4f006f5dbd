package com.nj.baijiayun.basic.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.nj.baijiayun.basic.manager.ActivityStackManager;

import java.util.List;

/**
 * Holds the application. init should run from Application.onCreate; until then the application is
 * taken from the running ActivityThread on first use.
 */
public final class AppUtils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private AppUtils() {
    }

    /**
     * Stores the application and starts tracking its activities in ActivityStackManager.
     */
    public static void init(Application app) {
        if (app == null || sApp == app) {
            return;
        }
        sApp = app;
        ActivityStackManager.getInstance().register(app);
    }

    public static Application getApp() {
        if (sApp == null) {
            init(currentApplication());
        }
        return sApp;
    }

    public static Context getAppContext() {
        return getApp();
    }

    public static Context getContext() {
        return getApp();
    }

    /**
     * The app counts as alive while one of its activities is open.
     */
    public static boolean isAppAlive(Context context) {
        if (!ActivityStackManager.getInstance().isEmpty()) {
            return true;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && info.numActivities > 0) {
                return true;
            }
        }
        return false;
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (Exception e) {
            return null;
        }
    }
}
