package com.nj.baijiayun.downloader.realmbean;

import androidx.annotation.Nullable;

import com.nj.baijiayun.downloader.listener.DownloadListener;
import com.nj.baijiayun.downloader.utils.DownloadUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.e_2;
import io.realm.x0;

public class DownloadItem extends RealmObject implements x0 {

    /**
     * isPaused tests types 3 and 31, and buildKey treats types 3 and 4 apart from all others.
     */
    public static final int FILE_TYPE_2 = 2;

    public static final int FILE_TYPE_3 = 3;
    public static final int FILE_TYPE_31 = 31;
    public static final int FILE_TYPE_4 = 4;
    public static final int FILE_TYPE_41 = 41;
    public static final int FILE_TYPE_5 = 5;
    public static final int FILE_TYPE_6 = 6;
    public static final int FILE_TYPE_7 = 7;
    public static final int FILE_TYPE_8 = 8;

    public static final int STATUS_WAITING = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_FINISHED = 4;
    public static final int STATUS_FAILED = 5;


    @Ignore
    private DownloadListener downloadListener;
    @Ignore
    private boolean listenerPending;
    /**
     * Same value as STATUS_WAITING, so every check against STATUS_NONE also matches a waiting
     * item.
     */
    public static final int STATUS_NONE = 1;



    @e_2
    public String key;
    private String itemId;
    private String uid;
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


    @Ignore
    int lastStatus;

    /**
     * fileType starts at 0, which matches no FILE_TYPE constant. folder, originalName and
     * updateTime stay null or 0.
     */
    public DownloadItem() {
        n0("");
        V("");
        S("");
        o0(0);
        U(STATUS_PAUSED);
        r0(0);
        g("");
        z(0);
        g0(0);
        L("");
        D("");
        K("");
        u0(0);
        a(null);
        E(null);
        j0(0);
        // Taken after the status is set, so lastStatus starts as STATUS_PAUSED.
        lastStatus = f0();
    }

    public void setFileType(int fileType) {
        z(fileType);
    }

    public void setFileUrl(String fileUrl) {
        K(fileUrl);
    }

    public void setItemId(String itemId) {
        V(itemId);
    }

    public void setKey(String key) {
        n0(key);
    }

    public void setLastStatus(int lastStatus) {
        this.lastStatus = lastStatus;
    }

    public void setParent(Course parent) {
        a(parent);
    }

    public void setFolder(String folder) {
        o(folder);
    }

    public void setUpdateTime(long updateTime) {
        v(updateTime);
    }

    public void setUid(String uid) {
        S(uid);
    }

    public void setVideoId(long videoId) {
        u0(videoId);
    }

    /**
     * @return true 为开始下载 false 未开始下载
     */
    public boolean updateStatus() {


        // Callbacks run only while a listener is attached, but the return value and the lastStatus
        // update happen either way.
        if (downloadListener != null) {
            // lastStatus stays paused while the status stays paused, so onPause repeats on every
            // call in that state. onDownloading likewise repeats on every call while downloading.
            if (lastStatus == STATUS_PAUSED && getDownloadStatus() != STATUS_DOWNLOADING) {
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
                // && binds tighter than ||, so a pending new listener always gets one
                // onStatusChanged, whatever the status.
                listenerPending = false;
                downloadListener.onStatusChanged(this);
            }
        }

        // Returns before lastStatus is updated, so every later call returns true again until the
        // status leaves STATUS_NONE.
        if (getDownloadStatus() == STATUS_NONE && lastStatus != STATUS_NONE) {
            return true;
        }
        lastStatus = getDownloadStatus();
        return false;
    }

    /**
     * Key is uid + fileType + (videoId for types 3 and 4, otherwise a hash of fileUrl) + parent
     * key + itemId. For example, uid "u1", type 3, videoId 42, parent key "c9" and itemId "i7"
     * give "u1342c9i7". Types 3 and 4 need a parent. Other types use "0" when the parent is null.
     */
    public void buildKey() {
        int fileType = s0();
        if (fileType == DownloadItem.FILE_TYPE_3 || fileType == DownloadItem.FILE_TYPE_4) {
            n0(B() + String.valueOf(s0()) + Z() + b().y() + s());
        } else
            n0(B() + String.valueOf(s0()) + DownloadUtils.hash(I()) + (b() == null ? "0" : b().y()) + s());
    }

    public Chapter getChapter() {
        return A();
    }

    public long getCurrentSize() {
        return l();
    }

    /**
     * Multiplies before dividing so small fractions survive integer division: 512 of 2048 gives
     * 51200 / 2048 = 25. A zero file size returns 0 instead of throwing.
     */
    public int getProgress() {
        if (getFileSize() == 0) {
            return 0;
        }
        return (int) (getCurrentSize() * 100 / getFileSize());
    }

    public long getDownloadSpeed() {
        return t0();
    }

    public int getDownloadStatus() { return f0(); }


    public long getStartTime() {
        return R();
    }

    public String getOriginalName() {
        return O();
    }

    public String getFileGenre() {
        return i();
    }

    public String getFileName() {
        return d0();
    }

    public String getFilePath() {
        return v0();
    }

    public long getFileSize() {
        return c();
    }

    public int getFileType() {
        return s0();
    }

    public String getFileUrl() {
        return I();
    }

    public String getItemId() {
        return s();
    }

    public String getKey() {
        return h();
    }

    public int getLastStatus() {
        return lastStatus;
    }

    public Course getParent() {
        return b();
    }

    public String getFolder() {
        return d();
    }


    public long getUpdateTime() {
        return Q();
    }

    public String getUid() {
        return B();
    }

    public long getVideoId() {
        return Z();
    }

    /**
     * Decided by file type alone (3 or 31). The download status is not read.
     */
    public boolean isPaused() {
        int fileType = getFileType();
        return fileType == DownloadItem.FILE_TYPE_3 || fileType == DownloadItem.FILE_TYPE_31;
    }

    public void setChapter(Chapter chapter) {
        E(chapter);
    }

    public void setCurrentSize(long size) {
        o0(size);
    }

    /**
     * The pending flag is set before updateStatus runs, so the new listener gets onStatusChanged
     * at once, plus whatever the current status triggers. With a null listener nothing fires and
     * the flag stays set for the next one.
     */
    public void setDownloadListener(DownloadListener downloadListener) {
        this.listenerPending = true;
        this.downloadListener = downloadListener;
        updateStatus();
    }

    public void setDownloadSpeed(long downloadSpeed) {
        r0(downloadSpeed);
    }

    public void setDownloadStatus(int status) {
        U(status);
    }

    @Override
    public String toString() {
        return "DownloadItem{" +
                "key='" + h() + '\'' +
                ", itemId='" + s() + '\'' +
                ", uid='" + B() + '\'' +
                ", currentSize=" + l() +
                ", downloadStatus=" + f0() +
                ", downloadSpeed=" + t0() +
                ", fileName='" + d0() + '\'' +
                ", fileType=" + s0() +
                ", fileSize=" + c() +
                ", filePath='" + v0() + '\'' +
                ", fileGenre='" + i() + '\'' +
                ", fileUrl='" + I() + '\'' +
                ", videoId=" + Z() +
                ", parent=" + b() +
                ", chapter=" + A() +
                ", lastStatus=" + lastStatus +
                ", downloadListener=" + "}";
    }

    public void setStartTime(long startTime) {
        j0(startTime);
    }

    public void setOriginalName(String originalName) {
        C(originalName);
    }

    public void setFileGenre(String warp) {
        D(warp);
    }

    public void setFileName(String fileName) {
        g(fileName);
    }

    public void setFilePath(String filePath) {
        L(filePath);
    }

    public void setFileSize(long fileSize) {
        g0(fileSize);
    }

    @Override
    public Chapter A() {
        return chapter;
    }

    @Override
    public String B() {
        return uid;
    }

    @Override
    public void C(String str) {
        this.originalName = str;
    }

    @Override
    public void D(String str) {
        this.fileGenre = str;
    }

    @Override
    public void E(Chapter chapter) {
        this.chapter = chapter;
    }

    @Override
    public String I() {
        return fileUrl;
    }

    @Override
    public void K(String str) {
        this.fileUrl = str;
    }

    @Override
    public void L(String str) {
        this.filePath = str;
    }

    @Override
    public String O() {
        return originalName;
    }

    @Override
    public long Q() {
        return updateTime;
    }

    @Override
    public long R() {
        return startTime;
    }

    @Override
    public void S(String str) {
        this.uid = str;
    }

    @Override
    public void U(int status) {
        this.downloadStatus = status;
    }

    @Override
    public void V(String str) {
        this.itemId = str;
    }

    @Override
    public long Z() {
        return videoId;
    }

    @Override
    public void a(Course course) {
        this.parent = course;
    }

    @Override
    public Course b() {
        return parent;
    }

    @Override
    public long c() {
        return fileSize;
    }

    @Override
    public String d() {
        return folder;
    }

    @Override
    public String d0() {
        return fileName;
    }

    @Override
    public int f0() {
        return downloadStatus;
    }

    @Override
    public void g(String str) {
        this.fileName = str;
    }

    @Override
    public void g0(long value) {
        this.fileSize = value;
    }

    @Override
    public String h() {
        return key;
    }

    @Override
    public String i() {
        return fileGenre;
    }

    @Override
    public void j0(long value) {
        this.startTime = value;
    }

    @Override
    public long l() {
        return currentSize;
    }

    @Override
    public void n0(String str) {
        key = str;
    }

    @Override
    public void o(String str) {
        this.folder = str;
    }

    @Override
    public void o0(long value) {
        this.currentSize = value;
    }

    @Override
    public void r0(long value) {
        this.downloadSpeed = value;
    }

    @Override
    public String s() {
        return itemId;
    }

    @Override
    public int s0() {
        return fileType;
    }

    @Override
    public long t0() {
        return downloadSpeed;
    }

    @Override
    public void u0(long value) {
        this.videoId = value;
    }

    @Override
    public void v(long value) {
        this.updateTime = value;
    }

    @Override
    public String v0() {
        return filePath;
    }

    @Override
    public void z(int type) {
        this.fileType = type;
    }

    /**
     * getKey must be non-null here and in hashCode. Items that never had setKey or buildKey all
     * share the empty key and compare equal.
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
        return this.getKey().hashCode();
    }
}
