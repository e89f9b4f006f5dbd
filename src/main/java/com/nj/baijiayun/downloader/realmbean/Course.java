package com.nj.baijiayun.downloader.realmbean;

import io.realm.RealmObject;
import io.realm.annotations.e_2;
import io.realm.z0;

/**
 * Its key is the parent part of DownloadItem.buildKey.
 */
public class Course extends RealmObject implements z0 {

    @e_2
    public String key;
    public String title;
    public String imageUrl;
    public int videoCount;

    /**
     * A new course starts with an empty key and title, a null imageUrl and a video count of 0, so
     * image URLs must be null-checked.
     */
    public Course() {
        T("");
        M("");
        q0(null);
        k0(0);
    }

    public String getImageUrl() {
        return m();
    }

    public String getKey() {
        return y();
    }

    public String getTitle() {
        return Y();
    }

    public int getVideoCount() {
        return q();
    }


    public void setImageUrl(String imageUrl) {
        q0(imageUrl);
    }

    public void setKey(String key) {
        T(key);
    }

    public void setTitle(String title) {
        M(title);
    }

    public void setVideoCount(int videoCount) {
        k0(videoCount);
    }

    @Override
    public void M(String str) {
        this.title = str;
    }

    @Override
    public void T(String str) {
        this.key = str;
    }

    @Override
    public String Y() {
        return title;
    }

    @Override
    public void k0(int count) {
        this.videoCount = count;
    }

    @Override
    public String m() {
        return imageUrl;
    }

    @Override
    public int q() {
        return videoCount;
    }

    @Override
    public void q0(String str) {
        this.imageUrl = str;
    }

    @Override
    public String y() {
        return key;
    }
}
