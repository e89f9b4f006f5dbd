package com.lorlarel.xueyoufang;

import android.app.Application;

import dagger.android.AndroidInjector;

/**
 * The app's component: it injects BjyApp, whose five dispatchers then serve every activity. Its only
 * implementation is the hand-kept AppComponentImpl, built through AppComponentImpl.builder().
 */
public interface AppComponent extends AndroidInjector<BjyApp> {

    interface Builder {
        Builder application(Application application);

        AppComponent build();
    }
}
