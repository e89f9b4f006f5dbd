/*
 * Persistent course record stored by Realm, keyed by a string and holding a title, an image URL
 * and a video count. Chapter and DownloadItem both link to it as their parent, and
 * DownloadItem.buildKey puts this key into each download's key. Access goes through the
 * realmGet$/realmSet$ accessors, which here read and write the fields directly.
 */
package com.nj.baijiayun.downloader.realmbean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_nj_baijiayun_downloader_realmbean_CourseRealmProxyInterface;

public class Course extends RealmObject implements com_nj_baijiayun_downloader_realmbean_CourseRealmProxyInterface {

    @PrimaryKey
    public String key;
    public String title;
    public String imageUrl;
    /**
     * Stored only, not counted here: nothing in this class changes it apart from setVideoCount.
     */
    public int videoCount;

    public Course() {
        realmSet$key("");
        realmSet$title("");
        // The image URL starts as null, while key and title start as the empty string, so callers
        // reading it must handle null.
        realmSet$imageUrl(null);
        realmSet$videoCount(0);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public int getVideoCount() {
        return realmGet$videoCount();
    }


    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setVideoCount(int videoCount) {
        realmSet$videoCount(videoCount);
    }

    @Override
    public void realmSet$title(String str) {
        this.title = str;
    }

    @Override
    public void realmSet$key(String str) {
        this.key = str;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$videoCount(int count) {
        this.videoCount = count;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public int realmGet$videoCount() {
        return videoCount;
    }

    @Override
    public void realmSet$imageUrl(String str) {
        this.imageUrl = str;
    }

    @Override
    public String realmGet$key() {
        return key;
    }
}
