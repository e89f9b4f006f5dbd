/*
 * Gives a reusable compose step that subscribes and disposes upstream on the io scheduler and
 * delivers every emission on the Android main thread.
 */
package com.nj.baijiayun.module_common.helper;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用来切换线程的
 */
public class IoMainTransformer {
    public static <T> ObservableTransformer<T,T> ioMainTransformer(){
        return upStream -> upStream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
