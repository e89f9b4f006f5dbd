/*
 * Carries an update record: three version numbers, a force flag, a download URL and a platform
 * string, with no checks of its own.
 */
package com.nj.baijiayun.module_main.bean;

public class UpdateBean {

    /**
     * Version parts are separate ints, 0 when unset; to order 1.2.10 after 1.2.9, compare major,
     * then minor, then revision as numbers, not as joined strings.
     */
    private int major_version;
    private int minor_version;
    private int revision_version;
    /**
     * An int, not a boolean; no value of it is interpreted here.
     */
    private int is_force;
    private String down_url;
    private String app_platform;

    public String getApp_platform() {
        return app_platform;
    }

    public String getDown_url() {
        return down_url;
    }

    public int getIs_force() {
        return is_force;
    }

    public int getMajor_version() {
        return major_version;
    }

    public int getMinor_version() {
        return minor_version;
    }

    public int getRevision_version() {
        return revision_version;
    }

    public void setApp_platform(String app_platform) {
        this.app_platform = app_platform;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }

    public void setMajor_version(int major_version) {
        this.major_version = major_version;
    }

    public void setMinor_version(int minor_version) {
        this.minor_version = minor_version;
    }

    public void setRevision_version(int revision_version) {
        this.revision_version = revision_version;
    }
}
