package com.nj.baijiayun.downloader.realmbean;

import io.realm.RealmObject;
import io.realm.annotations.e_2;
import io.realm.v0;

/**
 * Public getters and setters delegate to the overridden short-named methods below, which read and
 * write the fields directly.
 */
public class Chapter extends RealmObject implements v0 {

    @e_2
    public String key;
    public String title;
    public Course parent;

    /**
     * A new chapter starts with an empty key and title and a null parent.
     */
    public Chapter() {
        k("");
        a(null);
        P("");
    }

    public String getKey() {
        return l0();
    }

    public String getTitle() {
        return t();
    }

    public Course getParent() {
        return b();
    }

    public void setKey(String key) {
        k(key);
    }

    public void setTitle(String title) {
        P(title);
    }

    public void setParent(Course parent) {
        a(parent);
    }

    @Override
    public void P(String str) {
        this.title = str;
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
    public void k(String str) {
        this.key = str;
    }

    @Override
    public String l0() {
        return key;
    }

    @Override
    public String t() {
        return title;
    }
}
