// Stand-in for org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB (UpdatePlugin 2.x, not
// served). Called on the main thread.
package org.lzh.framework.updatepluginlib.callback;

import java.io.File;

public interface UpdateDownloadCB {
    void onDownloadError(Throwable t);

    void onDownloadStart();

    void onDownloadComplete(File file);

    void onDownloadProgress(long current, long total);
}
