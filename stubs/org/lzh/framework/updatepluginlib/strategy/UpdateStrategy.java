// Stand-in for org.lzh.framework.updatepluginlib.strategy.UpdateStrategy (UpdatePlugin 2.x, not served).
package org.lzh.framework.updatepluginlib.strategy;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {
    /** True: install right after the download; false: show the install dialog first. */
    boolean isAutoInstall();

    /** True: show the update dialog before downloading; false: download at once. */
    boolean isShowUpdateDialog(Update update);

    /** True: show the download progress made by the DownloadCreator. */
    boolean isShowDownloadDialog();
}
