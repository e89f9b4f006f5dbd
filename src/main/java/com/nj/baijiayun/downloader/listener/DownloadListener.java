package com.nj.baijiayun.downloader.listener;

import com.nj.baijiayun.downloader.realmbean.DownloadItem;

/**
 * Status callbacks of one DownloadItem, called from DownloadItem.updateStatus.
 */
public interface DownloadListener {

    void onPause(DownloadItem item);

    void onDownloading(DownloadItem item);

    void onSuccess(DownloadItem item);

    void onFailed(DownloadItem item);

    void onStatusChanged(DownloadItem item);
}
