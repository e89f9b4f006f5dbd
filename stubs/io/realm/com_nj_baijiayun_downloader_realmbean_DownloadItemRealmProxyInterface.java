// Stand-in for the interface Realm's annotation processor generates for
// com.nj.baijiayun.downloader.realmbean.DownloadItem (no Realm processor/transformer runs in this build).
package io.realm;

import com.nj.baijiayun.downloader.realmbean.Chapter;
import com.nj.baijiayun.downloader.realmbean.Course;

public interface com_nj_baijiayun_downloader_realmbean_DownloadItemRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$itemId();
    public void realmSet$itemId(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public long realmGet$currentSize();
    public void realmSet$currentSize(long value);
    public int realmGet$downloadStatus();
    public void realmSet$downloadStatus(int value);
    public long realmGet$downloadSpeed();
    public void realmSet$downloadSpeed(long value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public int realmGet$fileType();
    public void realmSet$fileType(int value);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
    public String realmGet$fileGenre();
    public void realmSet$fileGenre(String value);
    public String realmGet$fileUrl();
    public void realmSet$fileUrl(String value);
    public long realmGet$videoId();
    public void realmSet$videoId(long value);
    public Course realmGet$parent();
    public void realmSet$parent(Course value);
    public Chapter realmGet$chapter();
    public void realmSet$chapter(Chapter value);
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    public String realmGet$folder();
    public void realmSet$folder(String value);
    public long realmGet$updateTime();
    public void realmSet$updateTime(long value);
    public String realmGet$originalName();
    public void realmSet$originalName(String value);
}
