// Stand-in for org.lzh.framework.updatepluginlib.UpdateBuilder (UpdatePlugin 2.x, not served): runs
// one update: check (worker thread) -> update dialog -> download with progress -> install dialog or
// direct install. Settings not given here come from UpdateConfig. Callbacks run on the main thread.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.business.DownloadWorker;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.callback.UpdateDownloadCB;
import org.lzh.framework.updatepluginlib.creator.DialogCreator;
import org.lzh.framework.updatepluginlib.creator.DownloadCreator;
import org.lzh.framework.updatepluginlib.creator.InstallCreator;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateChecker;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;
import org.lzh.framework.updatepluginlib.util.ActivityManager;
import org.lzh.framework.updatepluginlib.util.SafeDialogOper;

import java.io.File;

public class UpdateBuilder {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final UpdateConfig config;
    private UpdateCheckCB checkCB;
    private UpdateStrategy strategy;
    private UpdateChecker updateChecker;

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    public static UpdateBuilder create(UpdateConfig config) {
        return new UpdateBuilder(config);
    }

    public UpdateBuilder checkCB(UpdateCheckCB checkCB) {
        this.checkCB = checkCB;
        return this;
    }

    public UpdateBuilder strategy(UpdateStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public UpdateBuilder updateChecker(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
        return this;
    }

    public UpdateCheckCB getCheckCB() {
        return checkCB != null ? checkCB : config.getCheckCB();
    }

    public UpdateStrategy getStrategy() {
        return strategy != null ? strategy : config.getStrategy();
    }

    public UpdateChecker getUpdateChecker() {
        return updateChecker != null ? updateChecker : config.getUpdateChecker();
    }

    /** Starts the check on a worker thread. */
    public void check() {
        final UpdateCheckCB cb = getCheckCB();
        if (cb != null) {
            cb.onCheckStart();
        }
        final UpdateCheckCB relay = new UpdateCheckCB() {
            @Override
            public void onCheckStart() {
            }

            @Override
            public void hasUpdate(Update update) {
                MAIN.post(() -> {
                    if (cb != null) {
                        cb.hasUpdate(update);
                    }
                    onUpdateFound(update);
                });
            }

            @Override
            public void noUpdate() {
                MAIN.post(() -> {
                    if (cb != null) {
                        cb.noUpdate();
                    }
                });
            }

            @Override
            public void onCheckError(Throwable t) {
                MAIN.post(() -> {
                    if (cb != null) {
                        cb.onCheckError(t);
                    }
                });
            }

            @Override
            public void onUserCancel() {
            }
        };
        new Thread(() -> {
            try {
                config.getCheckWorker().checkUpdate(config.getCheckEntity(), config.getJsonParser(),
                        getUpdateChecker(), relay);
            } catch (RuntimeException e) {
                relay.onCheckError(e);
            }
        }, "update-check").start();
    }

    private void onUpdateFound(Update update) {
        DialogCreator creator = config.getUpdateDialogCreator();
        if (!getStrategy().isShowUpdateDialog(update) || creator == null) {
            requestDownload(update);
            return;
        }
        Activity activity = ActivityManager.get().topActivity();
        if (activity == null) {
            return;
        }
        creator.setBuilder(this);
        SafeDialogOper.safeShowDialog(creator.create(update, activity));
    }

    /** Downloads the APK of update on a worker thread, then installs it. */
    public void requestDownload(final Update update) {
        Activity activity = ActivityManager.get().topActivity();
        DownloadCreator downloadCreator = config.getDownloadDialogCreator();
        final UpdateDownloadCB progress = getStrategy().isShowDownloadDialog() && downloadCreator != null
                ? downloadCreator.create(update, activity) : null;
        final UpdateDownloadCB global = config.getDownloadCB();
        final File target = config.getFileCreator().create(update.getVersionName());
        final UpdateDownloadCB relay = new UpdateDownloadCB() {
            @Override
            public void onDownloadError(Throwable t) {
                MAIN.post(() -> {
                    if (progress != null) {
                        progress.onDownloadError(t);
                    }
                    if (global != null) {
                        global.onDownloadError(t);
                    }
                });
            }

            @Override
            public void onDownloadStart() {
                MAIN.post(() -> {
                    if (progress != null) {
                        progress.onDownloadStart();
                    }
                    if (global != null) {
                        global.onDownloadStart();
                    }
                });
            }

            @Override
            public void onDownloadComplete(File file) {
                MAIN.post(() -> {
                    if (progress != null) {
                        progress.onDownloadComplete(file);
                    }
                    if (global != null) {
                        global.onDownloadComplete(file);
                    }
                    install(update, file);
                });
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                MAIN.post(() -> {
                    if (progress != null) {
                        progress.onDownloadProgress(current, total);
                    }
                    if (global != null) {
                        global.onDownloadProgress(current, total);
                    }
                });
            }
        };
        new Thread(() -> new DownloadWorker().download(update.getUpdateUrl(), target, relay), "update-download").start();
    }

    private void install(Update update, File file) {
        InstallCreator creator = config.getInstallDialogCreator();
        if (creator == null) {
            creator = new InstallCreator() {
                @Override
                public Dialog create(Update u, String filePath, Activity activity) {
                    return null;
                }
            };
        }
        Activity activity = ActivityManager.get().topActivity();
        if (getStrategy().isAutoInstall() || activity == null) {
            creator.sendToInstall(file.getAbsolutePath());
            return;
        }
        Dialog dialog = creator.create(update, file.getAbsolutePath(), activity);
        if (dialog == null) {
            creator.sendToInstall(file.getAbsolutePath());
        } else {
            SafeDialogOper.safeShowDialog(dialog);
        }
    }
}
