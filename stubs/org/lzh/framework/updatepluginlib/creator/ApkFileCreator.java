// Stand-in for org.lzh.framework.updatepluginlib.creator.ApkFileCreator (UpdatePlugin 2.x, not served).
package org.lzh.framework.updatepluginlib.creator;

import java.io.File;

public interface ApkFileCreator {
    /** The file the APK of versionName is downloaded to. */
    File create(String versionName);
}
