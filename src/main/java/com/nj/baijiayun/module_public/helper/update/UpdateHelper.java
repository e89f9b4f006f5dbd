/*
 * Wires the app's update flow into the update library and provides version helpers. updateFromUrl
 * fills the global UpdateConfig in stages. HttpUpdateFetcher fetches the JSON, and the parser
 * turns it into an Update. The checker then prompts only when the version isn't the ignored one
 * and is newer than the installed one. After that come the update dialog, the download progress
 * dialog, the APK file location and the install dialog that calls ApkInstaller. checkUpdate and
 * checkLatestVersion start checks through UpdateBuilder with their own strategy or checker.
 */
package com.nj.baijiayun.module_public.helper.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.helper.DialogHelper;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_common.widget.dialog.CommonMDDialog;
import com.nj.baijiayun.module_common.widget.dialog.UpdateMDDialog;

import java.io.File;

import org.lzh.framework.updatepluginlib.R;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.creator.ApkFileCreator;
import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.creator.InstallCreator;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.HttpMethod;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateChecker;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

public class UpdateHelper {

    /**
     * Plain check with no result callback.
     */
    public static void checkUpdate() {
        checkUpdateWithConfig(null);
    }

    /**
     * The strategy always shows the update and download dialogs and enables automatic install only
     * for non-forced updates.
     */
    public static void checkUpdateWithConfig(UpdateCheckCB config) {
        UpdateBuilder.create().checkCB(config)
                .strategy(new UpdateStrategy() {
                    // Set by isShowUpdateDialog and read by isAutoInstall, so isAutoInstall
                    // depends on that call having come first.
                    private Update update;

                    @Override
                    public boolean isAutoInstall() {
                        return !update.isForced();
                    }

                    @Override
                    public boolean isShowUpdateDialog(Update update) {
                        this.update = update;
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }
                }).check();
    }


    /**
     * Returns false when the version equals the one the update dialog's negative button stored as
     * ignored. Otherwise it returns true only if the version is newer than the installed version
     * name. Non-numeric parts throw NumberFormatException to the caller.
     */
    public static boolean shouldPromptUpdate(Context context, String versionName) throws PackageManager.NameNotFoundException {
        // 已忽略的版本不再提示
        if (versionName.equals(SpUtils.getString(context, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_VERSION_NAME, ""))) {
            return false;
        }
        // 比较版本号
        String currentVersionName = getVersionName(context);
        return isVersionNewer(versionName, currentVersionName);
    }

    /**
     * Compares dot-separated integer parts left to right, and the first differing part decides:
     * "1.2.10" against "1.2.9" is true at the third part. If all shared parts match, the longer
     * string wins, so "1.2.0" against "1.2" is true and "1.2" against "1.2" is false.
     */
    private static boolean isVersionNewer(String newVersionName, String currentVersionName) {
        // 确保版本名称不为 null
        if (newVersionName == null || currentVersionName == null) {
            return false;
        }

        // 将版本号分割成各个部分
        String[] newVersionParts = newVersionName.split("\\.");
        String[] currentVersionParts = currentVersionName.split("\\.");

        // 找到最短长度以避免索引越界
        int minLength = Math.min(newVersionParts.length, currentVersionParts.length);

        // 逐部分比较版本号
        for (int i = 0; i < minLength; i++) {
            // Integer.parseInt throws NumberFormatException on a part like "1a" or the empty part
            // in "1..2"; each caller path catches it.
            int newVersionPart = Integer.parseInt(newVersionParts[i]);
            int currentVersionPart = Integer.parseInt(currentVersionParts[i]);

            if (newVersionPart > currentVersionPart) {
                return true;
            }

            if (currentVersionPart > newVersionPart) {
                return false;
            }
        }

        // 如果新版本的号码部分更长，意味着它是更新的版本
        return newVersionParts.length > currentVersionParts.length;
    }

    /**
     * Runs a check only to report, through the callback, whether the server version beats the
     * installed one. The checker always returns false, and the callback is skipped when the
     * package lookup or parsing fails.
     */
    public static void checkLatestVersion(Context context, VersionCheckCallback callback) {
        UpdateBuilder.create().updateChecker(new UpdateChecker() {
            @Override
            public boolean check(Update update) {
                if (callback != null) {
                    try {
                        boolean hasNewVersion = isVersionNewer(update.getVersionName(), getVersionName(context));
                        callback.onResult(hasNewVersion);
                    } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        }).check();
    }


    /**
     * Configures the global UpdateConfig for checks against url without starting a check. The
     * context argument is captured for the prompt decision and the install call.
     */
    public static void updateFromUrl(String url, Context context) {
        CheckEntity entity = new CheckEntity();
        entity.setMethod(HttpMethod.GET);
        entity.setUrl(url);
        UpdateConfig.getConfig().checkEntity(entity)
                .checkWorker(new HttpUpdateFetcher())
                .updateDialogCreator(new DialogCreator() {
                    @Override
                    public Dialog create(Update update, Activity activity) {
                        update.isForced();
                        // The DialogCreator itself is passed in so the prompt's positive button
                        // can request the download through it.
                        return createUpdateDialog(this, update, activity);
                    }
                })
                .downloadDialogCreator((update, activity) -> createProgressListener(activity))
                .fileCreator(new ApkFileCreator() {
                    // Uses the external cache directory when available, falls back to internal
                    // cache, and places files in an "update" subfolder.
                    private File getUpdateDir() {
                        Context context = UpdateConfig.getConfig().getContext();
                        File dir = context.getExternalCacheDir();
                        if (dir == null) dir = context.getCacheDir();
                        return new File(dir, "update");
                    }
                    @Override
                    public File create(String version) {
                        File dir = getUpdateDir();
                        dir.mkdirs();
                        return new File(dir, "update_v_" + version + ".apk");
                    }
                })
                .installDialogCreator(new InstallCreator() {
                    @Nullable
                    private Dialog createDialog(Update update, String filePath, Activity activity) {
                        if(activity==null||activity.isFinishing()){
                            return null;
                        }
                        String text =  activity.getText(R.string.update_version_name) + ": " +update.getVersionName()
                                + "\n\n\n" + update.getUpdateContent();
                        final CommonMDDialog dialog = DialogHelper.newCommonMDDialog(activity)
                                .setSubTitle(R.string.install_title)
                                .setTitle(text)
                                .setPositiveButton(R.string.install_immediate);
                        // A non-forced update dismisses the dialog and installs. A forced update
                        // keeps the dialog up, launches the installer, then ends the app's
                        // process.
                        dialog.setPositiveCallback(() -> {
                            if (!update.isForced()){
                                SafeDialogOper.safeDismissDialog(dialog);
                                // Uses the context given to updateFromUrl, not this activity, so
                                // ApkInstaller calls plain startActivity unless that context is
                                // itself an Activity.
                                ApkInstaller.install(context, filePath);
                            }else {
                                ApkInstaller.install(context, filePath);
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        });
                        // Back and outside touches are ignored, so the install button is the only
                        // way out.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        return dialog;
                    }

                    @Override
                    public Dialog create(Update update, String filePath, Activity activity) {
                        return createDialog(update, filePath,activity);
                    }
                })
                .updateChecker(update -> {
                    try {
                        newVersionFound = shouldPromptUpdate(context, update.getVersionName());
                        return newVersionFound;
                    } catch (Exception e) {
                        return false;
                    }
                })
                .jsonParser(new UpdateParser() {
                    @Override
                    public Update parse(String response) {
                        try {
                            Logger.d("VersionUpdate"+ response);
                            // is_force 0 becomes an optional update and any other value a forced
                            // one.
                            AppUpdateBean appUpdateBean = new Gson().fromJson(response, AppUpdateBean.class);
                            Update update = new Update(response);
                            update.setUpdateTime(System.currentTimeMillis());
                            update.setUpdateUrl(appUpdateBean.getData().getDown_url());
                            update.setVersionCode(appUpdateBean.getData().getRevision_version());
                            update.setVersionName(appUpdateBean.getData().getVersions_number());
                            update.setUpdateContent(appUpdateBean.getData().getDes());
                            if (appUpdateBean.getData().getIs_force()==0) {
                                update.setForced(false);
                            } else {
                                update.setForced(true);
                            }
                            // On any exception, such as bad JSON or missing data, the stack trace
                            // is printed and null is returned.
                            update.setIgnore(false);
                            return update;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
    }


    public interface VersionCheckCallback {
        void onResult(boolean hasNewVersion);
    }

    /**
     * True only when the first argument is strictly greater than the second.
     */
    public static boolean isGreater(int currentVersion, int newVersion) {
        return currentVersion > newVersion;
    }
    /**
     * Written only by the checker set in updateFromUrl; stays false until such a check runs.
     */
    static boolean newVersionFound = false;

    /**
     * True when a non-empty ignored version is stored and is newer than the installed one. A
     * failed package lookup leaves the current name null, which makes the comparison false. A
     * non-numeric part also yields false.
     */
    public static boolean isStoredVersionNewer(Context context) {
        // 从 SharedPreferences 中获取已保存的版本名称
        String storedVersionName = SpUtils.getString(context, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_VERSION_NAME, "");

        if (!TextUtils.isEmpty(storedVersionName)) {
            String currentVersionName = null;
            try {
                // 获取当前版本信息
                currentVersionName = getVersionName(context);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // 比较版本号
            try {
                return isVersionNewer( storedVersionName,currentVersionName);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    public static int getVersionCode(Context mContext) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        return packageInfo.versionCode;
    }

    public static boolean isNewVersionFound() {
        return newVersionFound;
    }
    public static String getVersionName(Context mContext) throws PackageManager.NameNotFoundException {

        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        return packageInfo.versionName;
    }


    /**
     * Shows a non-cancellable progress dialog at once and returns callbacks that update and
     * dismiss it; returns null when the activity is missing or finishing.
     */
    private static UpdateDownloadCB createProgressListener(Activity activity) {
        if(activity==null||activity.isFinishing()){
            return null;
        }
        final UpdateProgressDialog dialog = new UpdateProgressDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        SafeDialogOper.safeShowDialog(dialog);
        return new UpdateDownloadCB() {
            @Override
            public void onDownloadError(Throwable throwable) {
                SafeDialogOper.safeDismissDialog(dialog);
            }

            @Override
            public void onDownloadStart() {
            }

            @Override
            public void onDownloadComplete(File target) {
                SafeDialogOper.safeDismissDialog(dialog);
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                // Float arithmetic avoids integer division: 512 of 2048 bytes gives 0.25 × 100 =
                // 25.
                dialog.setProgress((int) (1.0f * current / total * 100));
                Logger.i("onUpdateProgress " + current + "total->" + total);

            }
        };

    }

    @NonNull
    private static UpdateMDDialog createUpdateDialog(DialogCreator updater, Update update, Activity activity) {
        final UpdateMDDialog dialog = DialogHelper.newUpdateMDDialog(activity)
                .setTitle("有新版本了")
                .setContent(update.getUpdateContent())
                .setPositiveText("立即更新");
        dialog.setPositiveCallback(() -> {
            updater.sendDownloadRequest(update);
            SafeDialogOper.safeDismissDialog(dialog);
        });
        if (!update.isForced()) dialog.setNegativeText("暂不更新");
        dialog.setCancelable(!update.isForced());
        dialog.setCanceledOnTouchOutside(!update.isForced());
        dialog.setOnNegativeClickListener(new UpdateMDDialog.OnNegativeClickListener() {
            @Override
            public void onNegativeClick() {
                // 获取从服务端解析到的版本名称
                String versionNameFromServer = update.getVersionName();
                // 记录忽略的版本，避免下一次进来再次弹窗
                SpUtils.putString(activity, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_VERSION_NAME, versionNameFromServer);

                dialog.dismiss();
            }
        });
        return dialog;
    }
}
