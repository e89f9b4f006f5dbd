// Part of the yuyh ImageSelector stand-in (not served): copies picked images into app files, since
// the app expects file paths back.
package com.yuyh.library.imgsel.ui;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class PickResults {

    private PickResults() {
    }

    static File newImageFile(Context context) {
        File dir = new File(context.getCacheDir(), "imgsel");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + ".jpg");
    }

    /** A content Uri for file through the app's "<package>.fileprovider", or null if it has none for it. */
    static Uri providerUri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String copyToFile(Context context, Uri uri) throws IOException {
        File file = newImageFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
