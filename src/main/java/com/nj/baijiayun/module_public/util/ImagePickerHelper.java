/*
 * Opens the image-selector library's multi-select list screen or its camera screen, only after
 * going through a runtime permission request. Each public method asks for its permissions, and the
 * callback then builds a config and launches the screen. Each screen is started with its own
 * request code, so the caller can tell the two results apart.
 */
package com.nj.baijiayun.module_public.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.nj.baijiayun.basic.permission.PermissionHelper;
import com.nj.baijiayun.module_public.R;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

public class ImagePickerHelper {

    /**
     * Request codes that tag each screen's result. Result handlers must match on these values.
     */
    public static final int REQUEST_CODE_CAMERA = 101;
    public static final int REQUEST_CODE_PICK = 102;

    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    //多选图片选择器
    private static void openMultiPicker(Context context, int maxNum, boolean camera) {
        // The list config starts with no remembered selection each time and never crops. The
        // camera tile is shown only when camera is true, and at most maxNum images can be chosen.
        ISListConfig mImgSel = new ISListConfig.Builder()
                .multiSelect(true)
                .rememberSelected(false)
                .btnBgColor(Color.GRAY)
                .btnTextColor(Color.BLUE)
                .statusBarColor(Color.parseColor("#3F51B5"))
                .backResId(R.drawable.ic_back)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#3F51B5"))
                .needCrop(false)
                .needCamera(camera)
                .maxNum(maxNum)
                .build();
        ISNav.getInstance().toListActivity(context, mImgSel, REQUEST_CODE_PICK);
    }

    /**
     * One camera shot, cropped afterwards only when crop is true.
     */
    private static void openSinglePicker(Context context, boolean crop) {
        ISCameraConfig mImgSel = new ISCameraConfig.Builder()
                .needCrop(crop)
                .build();
        ISNav.getInstance().toCameraActivity(context, mImgSel, REQUEST_CODE_CAMERA);
    }


    /**
     * The list screen is gated on storage write permission only.
     */
    public static void requestMultiPick(Activity activity, int maxNum, boolean camera) {
        PermissionHelper.getInstance().request(activity, granted ->
                        openMultiPicker(activity, maxNum, camera)
                , STORAGE_PERMISSIONS);
    }

    /**
     * The camera screen is gated on both camera and storage write permission.
     */
    public static void requestSinglePick(Activity activity, boolean crop) {
        PermissionHelper.getInstance().request(activity, granted ->
                        openSinglePicker(activity, crop)
                , CAMERA_PERMISSIONS);
    }

}
