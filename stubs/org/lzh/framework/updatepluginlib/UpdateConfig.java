// Stand-in for org.lzh.framework.updatepluginlib.UpdateConfig (UpdatePlugin 2.x, not served): the
// settings every UpdateBuilder starts from.
package org.lzh.framework.updatepluginlib;

import android.content.Context;
import android.content.pm.PackageManager;

import org.lzh.framework.updatepluginlib.business.DefaultUpdateWorker;
import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.creator.ApkFileCreator;
import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.creator.DownloadCreator;
import org.lzh.framework.updatepluginlib.creator.InstallCreator;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateChecker;
import org.lzh.framework.updatepluginlib.model.UpdateParser;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

import java.io.File;

public class UpdateConfig {

    private static UpdateConfig config;

    private CheckEntity entity;
    private UpdateWorker checkWorker;
    private UpdateParser jsonParser;
    private UpdateChecker updateChecker;
    private UpdateStrategy strategy;
    private DialogCreator updateDialogCreator;
    private DownloadCreator downloadDialogCreator;
    private InstallCreator installDialogCreator;
    private ApkFileCreator fileCreator;
    private UpdateCheckCB checkCB;
    private UpdateDownloadCB downloadCB;

    public static synchronized UpdateConfig getConfig() {
        if (config == null) {
            config = new UpdateConfig();
        }
        // Start following activities now, so the dialogs find the screen that set up the update.
        ActivityManager.get();
        return config;
    }

    public static UpdateConfig createConfig() {
        return new UpdateConfig();
    }

    public UpdateConfig url(String url) {
        this.entity = new CheckEntity().setUrl(url);
        return this;
    }

    public UpdateConfig checkEntity(CheckEntity entity) {
        this.entity = entity;
        return this;
    }

    public UpdateConfig checkWorker(UpdateWorker checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }

    public UpdateConfig jsonParser(UpdateParser jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public UpdateConfig updateChecker(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
        return this;
    }

    public UpdateConfig strategy(UpdateStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public UpdateConfig updateDialogCreator(DialogCreator updateDialogCreator) {
        this.updateDialogCreator = updateDialogCreator;
        return this;
    }

    public UpdateConfig downloadDialogCreator(DownloadCreator downloadDialogCreator) {
        this.downloadDialogCreator = downloadDialogCreator;
        return this;
    }

    public UpdateConfig installDialogCreator(InstallCreator installDialogCreator) {
        this.installDialogCreator = installDialogCreator;
        return this;
    }

    public UpdateConfig fileCreator(ApkFileCreator fileCreator) {
        this.fileCreator = fileCreator;
        return this;
    }

    public UpdateConfig checkCB(UpdateCheckCB checkCB) {
        this.checkCB = checkCB;
        return this;
    }

    public UpdateConfig downloadCB(UpdateDownloadCB downloadCB) {
        this.downloadCB = downloadCB;
        return this;
    }

    /** The application context. */
    public Context getContext() {
        return ActivityManager.get().getApplication();
    }

    public CheckEntity getCheckEntity() {
        if (entity == null || entity.getUrl() == null) {
            throw new IllegalStateException("UpdateConfig: set url() or checkEntity() before checking");
        }
        return entity;
    }

    public UpdateWorker getCheckWorker() {
        return checkWorker != null ? checkWorker : new DefaultUpdateWorker();
    }

    public UpdateParser getJsonParser() {
        if (jsonParser == null) {
            throw new IllegalStateException("UpdateConfig: set jsonParser() before checking");
        }
        return jsonParser;
    }

    /** Defaults to: newer when the offered versionCode is above the installed one. */
    public UpdateChecker getUpdateChecker() {
        if (updateChecker != null) {
            return updateChecker;
        }
        return (Update update) -> {
            Context context = getContext();
            try {
                int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                return update.getVersionCode() > installed;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        };
    }

    /** Defaults to: ask before downloading, show progress, ask before installing. */
    public UpdateStrategy getStrategy() {
        if (strategy != null) {
            return strategy;
        }
        return new UpdateStrategy() {
            @Override
            public boolean isAutoInstall() {
                return false;
            }

            @Override
            public boolean isShowUpdateDialog(Update update) {
                return true;
            }

            @Override
            public boolean isShowDownloadDialog() {
                return true;
            }
        };
    }

    /**
     * Returns null when none was set, as do the download and install creator getters below; the
     * library's config falls back to its built-in default dialog creators instead.
     */
    public DialogCreator getUpdateDialogCreator() {
        return updateDialogCreator;
    }

    public DownloadCreator getDownloadDialogCreator() {
        return downloadDialogCreator;
    }

    public InstallCreator getInstallDialogCreator() {
        return installDialogCreator;
    }

    /** Defaults to update_v_<versionName>.apk in the cache directory. */
    public ApkFileCreator getFileCreator() {
        if (fileCreator != null) {
            return fileCreator;
        }
        return versionName -> {
            Context context = getContext();
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            return new File(new File(dir, "update"), "update_v_" + versionName + ".apk");
        };
    }

    public UpdateCheckCB getCheckCB() {
        return checkCB;
    }

    public UpdateDownloadCB getDownloadCB() {
        return downloadCB;
    }
}
