// Stand-in for the APK download of UpdatePlugin 2.x (org.lzh.framework.updatepluginlib.business,
// not served): streams the URL into the target file and reports progress to an UpdateDownloadCB.
package org.lzh.framework.updatepluginlib.business;

import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadWorker {

    /** Downloads on the calling thread; callback gets start, progress, then complete or error. */
    public void download(String url, File target, UpdateDownloadCB callback) {
        callback.onDownloadStart();
        HttpURLConnection conn = null;
        try {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(30 * 1000);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new HttpException(code, conn.getResponseMessage());
            }
            long total = conn.getContentLengthLong();
            long current = 0;
            long lastReport = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 200) {
                        lastReport = now;
                        callback.onDownloadProgress(current, total > 0 ? total : current);
                    }
                }
            }
            callback.onDownloadProgress(current, total > 0 ? total : current);
            callback.onDownloadComplete(target);
        } catch (Throwable t) {
            target.delete();
            callback.onDownloadError(t);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
