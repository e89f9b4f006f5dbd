// Stand-in for the live-class SDK's event bundle helper (com.baijiayun.videoplayer.event.BundlePool).
package com.baijiayun.videoplayer.event;

import android.os.Bundle;

import java.io.Serializable;

public class BundlePool {
    public static final String KEY_INT = "int_data";
    public static final String KEY_BOOLEAN = "boolean_data";
    public static final String KEY_SERIALIZABLE = "serializable_data";
    public static final String KEY_PRIVATE = "private_key";

    public static Bundle obtain() {
        return new Bundle();
    }

    public static Bundle obtain(boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_BOOLEAN, value);
        return bundle;
    }

    public static Bundle obtain(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INT, value);
        return bundle;
    }

    public static Bundle obtain(Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SERIALIZABLE, value);
        return bundle;
    }

    /** A bundle meant for the component with the given key. */
    public static Bundle obtainPrivate(String key, int value) {
        Bundle bundle = obtain(value);
        bundle.putString(KEY_PRIVATE, key);
        return bundle;
    }
}
