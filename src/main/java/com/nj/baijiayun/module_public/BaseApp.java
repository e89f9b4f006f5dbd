package com.nj.baijiayun.module_public;

import dagger.android.DaggerApplication;

/**
 * Application base of the app: keeps the running instance for code that has no Context at hand.
 */
public abstract class BaseApp extends DaggerApplication {

    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
