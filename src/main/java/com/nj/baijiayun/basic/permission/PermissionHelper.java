/*
 * One shared instance runs permission requests through RxPermissions.
 */
package com.nj.baijiayun.basic.permission;

import android.annotation.SuppressLint;
import android.app.Activity;

import h.m.permission.RxPermissions;

/**
 * Asks for runtime permissions and reports once whether all of them were granted.
 */
public class PermissionHelper {

    private static final PermissionHelper INSTANCE = new PermissionHelper();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    @SuppressLint("CheckResult")
    public void request(Activity activity, PermissionCallback callback, String... permissions) {
        // A new RxPermissions is made for each call, bound to the given activity. The returned
        // Disposable is not kept, so the request cannot be cancelled from here.
        new RxPermissions(activity).request(permissions).subscribe(callback::onResult);
    }

    public interface PermissionCallback {
        void onResult(boolean granted);
    }
}
