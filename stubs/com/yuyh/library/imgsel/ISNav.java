// Stand-in for com.yuyh.library.imgsel.ISNav (yuyh ImageSelector, not served): opens the picker
// (ISListActivity) or the camera (ISCameraActivity) for a result. Results come back under "result":
// an ArrayList<String> of file paths from the picker, one String path from the camera.
// Both activities must be declared in the app manifest.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.Serializable;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    public static ISNav getInstance() {
        return INSTANCE;
    }

    /** source: the Activity or androidx Fragment that receives onActivityResult. */
    public void toListActivity(Object source, ISListConfig config, int reqCode) {
        start(source, ISListActivity.class, config, reqCode);
    }

    /** source: the Activity or androidx Fragment that receives onActivityResult. */
    public void toCameraActivity(Object source, ISCameraConfig config, int reqCode) {
        start(source, ISCameraActivity.class, config, reqCode);
    }

    private static void start(Object source, Class<? extends Activity> target, Serializable config, int reqCode) {
        if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(new Intent(activity, target).putExtra("config", config), reqCode);
        } else if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            Context context = fragment.requireContext();
            fragment.startActivityForResult(new Intent(context, target).putExtra("config", config), reqCode);
        } else {
            throw new IllegalArgumentException("source must be an Activity or a Fragment: " + source);
        }
    }
}
