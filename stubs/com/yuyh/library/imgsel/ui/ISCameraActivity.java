// Stand-in for com.yuyh.library.imgsel.ui.ISCameraActivity (yuyh ImageSelector, not served): a screen
// without UI that opens the system camera and returns the photo's file path as a String under
// "result". The full picture goes through the app's FileProvider; without one for the cache
// directory the camera's small preview bitmap is saved instead. No cropping is done.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yuyh.library.imgsel.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ISCameraActivity extends Activity {

    public static final String INTENT_RESULT = "result";
    private static final int REQUEST_CAMERA = 1;

    private String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
            return;
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = PickResults.newImageFile(this);
        Uri uri = PickResults.providerUri(this, file);
        if (uri != null) {
            cameraPath = file.getAbsolutePath();
            camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            startActivityForResult(camera, REQUEST_CAMERA);
        } catch (RuntimeException e) {
            LogUtils.e("no camera app: " + e);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK) {
            if (cameraPath != null && new File(cameraPath).length() > 0) {
                path = cameraPath;
            } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                path = saveBitmap((Bitmap) data.getExtras().get("data"));
            }
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(INTENT_RESULT, path));
        }
        finish();
    }

    private String saveBitmap(Bitmap bitmap) {
        File file = PickResults.newImageFile(this);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("cannot save photo: " + e);
            return null;
        }
    }
}
