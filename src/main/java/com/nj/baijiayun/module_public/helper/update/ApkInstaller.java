/*
 * Launches the system installer for an APK at a given path. On API 24 and up it uses a
 * FileProvider content URI, and below that a plain file URI. Before starting, it grants read and
 * write access on that URI to each activity that resolves the install intent.
 */
package com.nj.baijiayun.module_public.helper.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class ApkInstaller {
    /**
     * Request code passed to startActivityForResult, used only when the caller is an Activity.
     */
    private static final int installRequestCode = 0x10;

    public static void install(final Context context, final String filePath) {

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri apkUri;

        File file = new File(filePath);
        //判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(file);
        }

        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, apkUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, installRequestCode);
        } else {
            // A non-Activity context depends on FLAG_ACTIVITY_NEW_TASK set above to start an
            // activity.
            context.startActivity(intent);
        }

    }
}
