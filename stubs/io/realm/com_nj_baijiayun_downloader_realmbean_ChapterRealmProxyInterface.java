// Stand-in for the interface Realm's annotation processor generates for
// com.nj.baijiayun.downloader.realmbean.Chapter (no Realm processor/transformer runs in this build).
package io.realm;

import com.nj.baijiayun.downloader.realmbean.Course;

public interface com_nj_baijiayun_downloader_realmbean_ChapterRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Course realmGet$parent();
    public void realmSet$parent(Course value);
}
