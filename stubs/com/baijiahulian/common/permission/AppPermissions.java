// Stand-in for the vendor permission helper (com.baijiahulian.common.permission.AppPermissions): an Rx transformer
// over the platform permission API.
package com.baijiahulian.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class AppPermissions {
    private static final int REQUEST_CODE = 0x5a5;

    private final Activity activity;

    private AppPermissions(Activity activity) {
        this.activity = activity;
    }

    public static AppPermissions newPermissions(Activity activity) {
        return new AppPermissions(activity);
    }

    /**
     * Emits true for each upstream item when all permissions are granted. Otherwise it asks the
     * system for them and emits nothing; the caller tries again after the user has answered.
     */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.flatMap(item -> {
            if (allGranted(permissions)) {
                return Observable.just(true);
            }
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            return Observable.<Boolean>empty();
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
