/*
 * Persistent download record stored by Realm. It holds what identifies a file and how far it has
 * got: size so far, total size, speed and status, all written by outside code. updateStatus
 * compares the stored status with the in-memory lastStatus to fire listener callbacks only on
 * changes. The listener, the pending flag and lastStatus are marked @Ignore, so Realm does not
 * store them. Equality and hashing use only the key, so buildKey or setKey must run before an item
 * goes into a set or map.
 */
package com.nj.baijiayun.downloader.realmbean;

import androidx.annotation.Nullable;

import com.nj.baijiayun.downloader.listener.DownloadListener;
import com.nj.baijiayun.downloader.utils.DownloadUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_nj_baijiayun_downloader_realmbean_DownloadItemRealmProxyInterface;

public class DownloadItem extends RealmObject implements com_nj_baijiayun_downloader_realmbean_DownloadItemRealmProxyInterface {

    public static final int FILE_TYPE_2 = 2;

    /**
     * These type codes choose the key recipe in buildKey, where 3 and 4 use videoId and every
     * other value hashes fileUrl, and they drive isPaused, which checks 3 and 31.
     */
    public static final int FILE_TYPE_3 = 3;
    public static final int FILE_TYPE_31 = 31;
    public static final int FILE_TYPE_4 = 4;
    public static final int FILE_TYPE_41 = 41;
    public static final int FILE_TYPE_5 = 5;
    public static final int FILE_TYPE_6 = 6;
    public static final int FILE_TYPE_7 = 7;
    public static final int FILE_TYPE_8 = 8;

    /**
     * Status codes held in downloadStatus. STATUS_NONE below has the same value 1 as
     * STATUS_WAITING, so every STATUS_NONE test in updateStatus also matches a waiting item.
     */
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_FINISHED = 4;
    public static final int STATUS_FAILED = 5;


    /**
     * Kept only in memory. It is set through setDownloadListener, and each callback receives this
     * item.
     */
    @Ignore
    private DownloadListener downloadListener;
    /**
     * Set by setDownloadListener so that the next updateStatus call with a listener fires
     * onStatusChanged once, whatever the status; it is cleared when that happens.
     */
    @Ignore
    private boolean listenerPending;
    public static final int STATUS_NONE = 1;



    @PrimaryKey
    public String key;
    private String itemId;
    private String uid;
    /**
     * currentSize and fileSize must be in the same unit, because getProgress takes their ratio.
     */
    private long currentSize;
    private int downloadStatus;
    private long downloadSpeed;
    private String fileName;
    private int fileType;
    private long fileSize;
    private String filePath;
    private String fileGenre;
    private String fileUrl;
    private long videoId;
    private Course parent;
    private Chapter chapter;
    private long startTime;
    private String folder;

    private long updateTime;

    private String originalName;


    /**
     * The status seen on the last updateStatus call, used to detect transitions. Package-private
     * and kept only in memory.
     */
    @Ignore
    int lastStatus;

    /**
     * The status starts at STATUS_PAUSED and lastStatus copies it, so a fresh item does not fire
     * onPause on its first update. folder and originalName are not set and stay null; updateTime
     * stays 0.
     */
    public DownloadItem() {
        realmSet$key("");
        realmSet$itemId("");
        realmSet$uid("");
        realmSet$currentSize(0);
        realmSet$downloadStatus(STATUS_PAUSED);
        realmSet$downloadSpeed(0);
        realmSet$fileName("");
        realmSet$fileType(0);
        realmSet$fileSize(0);
        realmSet$filePath("");
        realmSet$fileGenre("");
        realmSet$fileUrl("");
        realmSet$videoId(0);
        realmSet$parent(null);
        realmSet$chapter(null);
        realmSet$startTime(0);
        lastStatus = realmGet$downloadStatus();
    }

    public void setFileType(int fileType) {
        realmSet$fileType(fileType);
    }

    public void setFileUrl(String fileUrl) {
        realmSet$fileUrl(fileUrl);
    }

    public void setItemId(String itemId) {
        realmSet$itemId(itemId);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    /**
     * Changes the baseline for the next updateStatus call. For example, setting it to 2 while the
     * status is 3 makes the next call fire onPause.
     */
    public void setLastStatus(int lastStatus) {
        this.lastStatus = lastStatus;
    }

    public void setParent(Course parent) {
        realmSet$parent(parent);
    }

    public void setFolder(String folder) {
        realmSet$folder(folder);
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public void setVideoId(long videoId) {
        realmSet$videoId(videoId);
    }

    /**
     * @return true 为开始下载 false 未开始下载
     */
    public boolean updateStatus() {


        if (downloadListener != null) {
            // onPause fires once, when the status moves to paused. onDownloading repeats on every
            // call while downloading.
            if (getDownloadStatus() == STATUS_PAUSED && lastStatus != STATUS_PAUSED) {
                downloadListener.onPause(this);
            }

            if (getDownloadStatus() == STATUS_DOWNLOADING) {
                downloadListener.onDownloading(this);
            }

            if (getDownloadStatus() == STATUS_FINISHED && lastStatus != STATUS_FINISHED) {
                downloadListener.onSuccess(this);
            }

            if (getDownloadStatus() == STATUS_FAILED && lastStatus != STATUS_FAILED) {
                downloadListener.onFailed(this);
            }

            //downloadListener != null 的情况下才回调
            if (getDownloadStatus() == STATUS_NONE && lastStatus != STATUS_NONE || listenerPending) {
                listenerPending = false;
                downloadListener.onStatusChanged(this);
            }
        }

        // lastStatus is not updated on this path. While the status stays 1, every later call
        // returns true again and, with a listener, fires onStatusChanged again.
        if (getDownloadStatus() == STATUS_NONE && lastStatus != STATUS_NONE) {
            return true;
        }
        lastStatus = getDownloadStatus();
        return false;
    }

    /**
     * The key joins uid, the file type, an id part, the parent course key and itemId with no
     * separator. Example: uid "u1", type 3, videoId 42, parent key "c9", itemId "i7" gives
     * "u1342c9i7".
     */
    public void buildKey() {
        int fileType = realmGet$fileType();
        if (fileType == DownloadItem.FILE_TYPE_3 || fileType == DownloadItem.FILE_TYPE_4) {
            // For types 3 and 4 the parent course must already be set, because its key is read
            // with no null check.
            realmSet$key(realmGet$uid() + String.valueOf(realmGet$fileType()) + realmGet$videoId() + realmGet$parent().realmGet$key() + realmGet$itemId());
        } else
            realmSet$key(realmGet$uid() + String.valueOf(realmGet$fileType()) + DownloadUtils.hash(realmGet$fileUrl()) + (realmGet$parent() == null ? "0" : realmGet$parent().realmGet$key()) + realmGet$itemId());
    }

    public Chapter getChapter() {
        return realmGet$chapter();
    }

    public long getCurrentSize() {
        return realmGet$currentSize();
    }

    /**
     * Returns a whole-number percentage, truncated. Example: 512 of 2048 gives 25. A fileSize of 0
     * returns 0 instead of dividing, and a currentSize above fileSize gives more than 100.
     */
    public int getProgress() {
        if (getFileSize() == 0) {
            return 0;
        }
        return (int) (getCurrentSize() * 100 / getFileSize());
    }

    public long getDownloadSpeed() {
        return realmGet$downloadSpeed();
    }

    public int getDownloadStatus() { return realmGet$downloadStatus(); }


    public long getStartTime() {
        return realmGet$startTime();
    }

    public String getOriginalName() {
        return realmGet$originalName();
    }

    public String getFileGenre() {
        return realmGet$fileGenre();
    }

    public String getFileName() {
        return realmGet$fileName();
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public long getFileSize() {
        return realmGet$fileSize();
    }

    public int getFileType() {
        return realmGet$fileType();
    }

    public String getFileUrl() {
        return realmGet$fileUrl();
    }

    public String getItemId() {
        return realmGet$itemId();
    }

    public String getKey() {
        return realmGet$key();
    }

    public int getLastStatus() {
        return lastStatus;
    }

    public Course getParent() {
        return realmGet$parent();
    }

    public String getFolder() {
        return realmGet$folder();
    }


    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public String getUid() {
        return realmGet$uid();
    }

    public long getVideoId() {
        return realmGet$videoId();
    }

    /**
     * Decided by file type alone (3 or 31), not by downloadStatus.
     */
    public boolean isPaused() {
        int fileType = getFileType();
        return fileType == DownloadItem.FILE_TYPE_3 || fileType == DownloadItem.FILE_TYPE_31;
    }

    public void setChapter(Chapter chapter) {
        realmSet$chapter(chapter);
    }

    public void setCurrentSize(long size) {
        realmSet$currentSize(size);
    }

    /**
     * Marks the listener as pending and runs updateStatus at once, so a new listener gets
     * onStatusChanged straight away along with any transition callback. The boolean result is
     * discarded here.
     */
    public void setDownloadListener(DownloadListener downloadListener) {
        this.listenerPending = true;
        this.downloadListener = downloadListener;
        updateStatus();
    }

    public void setDownloadSpeed(long downloadSpeed) {
        realmSet$downloadSpeed(downloadSpeed);
    }

    public void setDownloadStatus(int status) {
        realmSet$downloadStatus(status);
    }

    @Override
    public String toString() {
        return "DownloadItem{" +
                "key='" + realmGet$key() + '\'' +
                ", itemId='" + realmGet$itemId() + '\'' +
                ", uid='" + realmGet$uid() + '\'' +
                ", currentSize=" + realmGet$currentSize() +
                ", downloadStatus=" + realmGet$downloadStatus() +
                ", downloadSpeed=" + realmGet$downloadSpeed() +
                ", fileName='" + realmGet$fileName() + '\'' +
                ", fileType=" + realmGet$fileType() +
                ", fileSize=" + realmGet$fileSize() +
                ", filePath='" + realmGet$filePath() + '\'' +
                ", fileGenre='" + realmGet$fileGenre() + '\'' +
                ", fileUrl='" + realmGet$fileUrl() + '\'' +
                ", videoId=" + realmGet$videoId() +
                ", parent=" + realmGet$parent() +
                ", chapter=" + realmGet$chapter() +
                ", lastStatus=" + lastStatus +
                ", downloadListener=" + "}";
    }

    public void setStartTime(long startTime) {
        realmSet$startTime(startTime);
    }

    public void setOriginalName(String originalName) {
        realmSet$originalName(originalName);
    }

    public void setFileGenre(String warp) {
        realmSet$fileGenre(warp);
    }

    public void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    public void setFileSize(long fileSize) {
        realmSet$fileSize(fileSize);
    }

    /**
     * The realmGet$/realmSet$ methods implement the Realm proxy interface; in this class each one
     * only reads or writes its field.
     */
    @Override
    public Chapter realmGet$chapter() {
        return chapter;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$originalName(String str) {
        this.originalName = str;
    }

    @Override
    public void realmSet$fileGenre(String str) {
        this.fileGenre = str;
    }

    @Override
    public void realmSet$chapter(Chapter chapter) {
        this.chapter = chapter;
    }

    @Override
    public String realmGet$fileUrl() {
        return fileUrl;
    }

    @Override
    public void realmSet$fileUrl(String str) {
        this.fileUrl = str;
    }

    @Override
    public void realmSet$filePath(String str) {
        this.filePath = str;
    }

    @Override
    public String realmGet$originalName() {
        return originalName;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$uid(String str) {
        this.uid = str;
    }

    @Override
    public void realmSet$downloadStatus(int status) {
        this.downloadStatus = status;
    }

    @Override
    public void realmSet$itemId(String str) {
        this.itemId = str;
    }

    @Override
    public long realmGet$videoId() {
        return videoId;
    }

    @Override
    public void realmSet$parent(Course course) {
        this.parent = course;
    }

    @Override
    public Course realmGet$parent() {
        return parent;
    }

    @Override
    public long realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public String realmGet$folder() {
        return folder;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public int realmGet$downloadStatus() {
        return downloadStatus;
    }

    @Override
    public void realmSet$fileName(String str) {
        this.fileName = str;
    }

    @Override
    public void realmSet$fileSize(long value) {
        this.fileSize = value;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$fileGenre() {
        return fileGenre;
    }

    @Override
    public void realmSet$startTime(long value) {
        this.startTime = value;
    }

    @Override
    public long realmGet$currentSize() {
        return currentSize;
    }

    @Override
    public void realmSet$key(String str) {
        key = str;
    }

    @Override
    public void realmSet$folder(String str) {
        this.folder = str;
    }

    @Override
    public void realmSet$currentSize(long value) {
        this.currentSize = value;
    }

    @Override
    public void realmSet$downloadSpeed(long value) {
        this.downloadSpeed = value;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public int realmGet$fileType() {
        return fileType;
    }

    @Override
    public long realmGet$downloadSpeed() {
        return downloadSpeed;
    }

    @Override
    public void realmSet$videoId(long value) {
        this.videoId = value;
    }

    @Override
    public void realmSet$updateTime(long value) {
        this.updateTime = value;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public void realmSet$fileType(int type) {
        this.fileType = type;
    }

    /**
     * Two items are equal when their keys match, whatever their other fields hold. The key must
     * not be null, since getKey().equals is called on it.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(obj == null) return false;
        if(obj instanceof DownloadItem) {
            return this.getKey().equals(((DownloadItem) obj).getKey());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals because both use only the key. Changing the key after the item is
        // in a hash-based collection means it can no longer be found there.
        return this.getKey().hashCode();
    }
}
