// Stand-in for com.yuyh.library.imgsel.ui.ISListActivity (yuyh ImageSelector, not served): a screen
// without UI that opens the system image picker (with a camera choice when needCamera and the app's
// FileProvider allows it), copies the chosen images into app files and returns their paths as an
// ArrayList<String> under "result" (at most maxNum; one unless multiSelect).
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ISListActivity extends Activity {

    public static final String INTENT_RESULT = "result";
    private static final int REQUEST_PICK = 1;

    private ISListConfig config;
    private String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra("config");
        if (config == null) {
            config = new ISListConfig.Builder().build();
        }
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (config.multiSelect && config.maxNum > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent chooser = Intent.createChooser(pick, config.title);
        if (config.needCamera) {
            File file = PickResults.newImageFile(this);
            Uri uri = PickResults.providerUri(this, file);
            if (uri != null) {
                cameraPath = file.getAbsolutePath();
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        final int limit = config.multiSelect ? Math.max(1, config.maxNum) : 1;
        new Thread(() -> {
            ArrayList<String> paths = new ArrayList<>();
            if (uris.isEmpty() && cameraPath != null && new File(cameraPath).length() > 0) {
                paths.add(cameraPath);
            }
            for (Uri uri : uris) {
                // The picker request sets no count limit, so chosen images past the limit are
                // dropped here, whereas the library's own picker grid stops the user from
                // selecting more than maxNum and shows a message instead.
                if (paths.size() >= limit) {
                    break;
                }
                try {
                    paths.add(PickResults.copyToFile(this, uri));
                } catch (Exception e) {
                    LogUtils.e("cannot read " + uri + ": " + e);
                }
            }
            runOnUiThread(() -> {
                if (paths.isEmpty()) {
                    setResult(RESULT_CANCELED);
                } else {
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, paths));
                }
                finish();
            });
        }, "imgsel-copy").start();
    }
}
