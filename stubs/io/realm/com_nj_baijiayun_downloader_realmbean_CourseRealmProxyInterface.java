// Stand-in for the interface Realm's annotation processor generates for
// com.nj.baijiayun.downloader.realmbean.Course (no Realm processor/transformer runs in this build).
package io.realm;


public interface com_nj_baijiayun_downloader_realmbean_CourseRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public int realmGet$videoCount();
    public void realmSet$videoCount(int value);
}
