// Stand-in for org.lzh.framework.updatepluginlib.creator.DownloadCreator (UpdatePlugin 2.x, not
// served): makes the progress display of a download; may return null for none.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.model.Update;

public interface DownloadCreator {
    UpdateDownloadCB create(Update update, Activity activity);
}
