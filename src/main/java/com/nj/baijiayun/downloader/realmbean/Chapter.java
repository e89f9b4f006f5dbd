/*
 * Persistent chapter record stored by Realm, identified by a string primary key and linked to the
 * Course it belongs to. Every public getter and setter goes through the realmGet$/realmSet$
 * accessors, which in this class read and write the public fields directly.
 */
package com.nj.baijiayun.downloader.realmbean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_nj_baijiayun_downloader_realmbean_ChapterRealmProxyInterface;

public class Chapter extends RealmObject implements com_nj_baijiayun_downloader_realmbean_ChapterRealmProxyInterface {

    /**
     * Primary key: it starts as "" in the constructor, so two unsaved chapters share one key until
     * setKey is called.
     */
    @PrimaryKey
    public String key;
    public String title;
    /**
     * A link to the owning course record; it is null until setParent is called.
     */
    public Course parent;

    public Chapter() {
        realmSet$key("");
        realmSet$parent(null);
        realmSet$title("");
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public Course getParent() {
        return realmGet$parent();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setParent(Course parent) {
        realmSet$parent(parent);
    }

    @Override
    public void realmSet$title(String str) {
        this.title = str;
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
    public void realmSet$key(String str) {
        this.key = str;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$title() {
        return title;
    }
}
