/*
 * Turns runtime permission checks into RxJava streams. Permissions already granted give an
 * immediate result. The rest are asked through a retained, headless fragment whose subjects emit
 * each answer when the system calls back. request merges the per-permission results into a single
 * granted-or-not value.
 */
package h.m.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permission requests as Observables. The system dialog is driven by a headless fragment
 * added to the activity.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks for all permissions at once and emits a single value: true only when every one of them
     * is granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        // requestEach runs before buffer, so a null or empty argument throws there. buffer(n)
        // waits for all n results: with three permissions answered true, false, true, the map
        // returns false.
        return requestEach(permissions)
                .buffer(permissions.length)
                .map(results -> {
                    for (PermissionRequest result : results) {
                        if (!result.granted) {
                            return false;
                        }
                    }
                    return true;
                });
    }

    /**
     * Emits one PermissionRequest per permission, in the order given.
     */
    private Observable<PermissionRequest> requestEach(final String... permissions) {
        // The fragment is fetched only when some permission is not yet granted, so it is non-null
        // whenever unrequested has entries.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        List<Observable<PermissionRequest>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        PermissionFragment fragment = null;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(new PermissionRequest(permission, true, false)));
                continue;
            }
            if (fragment == null) {
                fragment = getFragment();
            }
            // An existing subject means the same permission is already waiting for an answer; that
            // subject is shared and the permission is not asked again.
            PublishSubject<PermissionRequest> subject = fragment.getSubject(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.setSubject(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment.requestPermissions(unrequested.toArray(new String[0]));
        }
        // concat keeps the results in the order the permissions were given.
        return Observable.concat(Observable.fromIterable(list));
    }

    private boolean isGranted(String permission) {
        // Below API 23, permissions are granted at install time, so they count as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private PermissionFragment getFragment() {
        FragmentManager fm = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // Running the pending transaction at once attaches the fragment before
            // requestPermissions is called on it. Allowing state loss avoids the exception thrown
            // once state has been saved.
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Headless fragment that asks the system and reports each answer to the waiting subject.
     */
    @SuppressWarnings("deprecation")
    public static class PermissionFragment extends android.app.Fragment {

        private static final int REQUEST_CODE = 42;

        private final java.util.Map<String, PublishSubject<PermissionRequest>> subjects = new java.util.HashMap<>();

        public PermissionFragment() {
            // Retained so the instance and its waiting subjects survive a configuration change of
            // the activity.
            setRetainInstance(true);
        }

        PublishSubject<PermissionRequest> getSubject(String permission) {
            return subjects.get(permission);
        }

        void setSubject(String permission, PublishSubject<PermissionRequest> subject) {
            subjects.put(permission, subject);
        }

        @TargetApi(Build.VERSION_CODES.M)
        void requestPermissions(String[] permissions) {
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Results for other request codes are ignored.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                // Removing the subject lets a later request for this permission ask the system
                // again.
                PublishSubject<PermissionRequest> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                // A missing grant entry counts as denied.
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                // Rationale is true when the system would show an explanation, which is after a
                // denial without the "don't ask again" choice.
                boolean rationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && shouldShowRequestPermissionRationale(permissions[i]);
                subject.onNext(new PermissionRequest(permissions[i], granted, rationale));
                // Completing lets concat move on to the next permission and lets buffer collect
                // its full batch.
                subject.onComplete();
            }
        }
    }
}
