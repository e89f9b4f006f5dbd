package com.nj.baijiayun.basic.utils;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus with one LiveData per key. Observers get the latest value when they start observing
 * (the value stays until replaced), and only while their owner is at least started.
 */
public final class KeyEventBus {

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private KeyEventBus() {
    }

    private static class Holder {
        private static final KeyEventBus INSTANCE = new KeyEventBus();
    }

    public static KeyEventBus getInstance() {
        return Holder.INSTANCE;
    }

    public static KeyEventBus getDefault() {
        return Holder.INSTANCE;
    }

    public static KeyEventBus get() {
        return Holder.INSTANCE;
    }

    /**
     * The channel for key, typed as type. All calls with the same key share one channel.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (BusLiveData<T>) liveData;
    }

    public BusLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * A MutableLiveData (observe / setValue / postValue) with post, which may be called from any
     * thread.
     */
    public static class BusLiveData<T> extends MutableLiveData<T> {

        /**
         * Sets the value at once on the main thread, otherwise hands it to the main thread.
         */
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }
    }
}
