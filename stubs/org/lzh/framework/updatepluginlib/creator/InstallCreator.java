// Stand-in for org.lzh.framework.updatepluginlib.creator.InstallCreator (UpdatePlugin 2.x, not
// served): makes the "install now" dialog shown after a download; sendToInstall opens the system
// package installer.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

public abstract class InstallCreator {

    public abstract Dialog create(Update update, String filePath, Activity activity);

    /** Opens the installer for the APK at filePath, through the app's "<package>.fileprovider". */
    public void sendToInstall(String filePath) {
        Context context = UpdateConfig.getConfig().getContext();
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
