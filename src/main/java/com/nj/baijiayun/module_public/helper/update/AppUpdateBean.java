/*
 * Holds the update-check response as Gson parses it: a message, a status and a nested data object.
 * The data object carries the platform, a three-part version, a force flag, the download URL, a
 * description and the display version string. The nested data also implements Parcelable and
 * writes and reads its fields in one fixed order. UpdateHelper's parser reads down_url,
 * revision_version, versions_number, des and is_force from it to build the library's Update
 * object.
 */
package com.nj.baijiayun.module_public.helper.update;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class AppUpdateBean {

    private String msg;
    private String status;
    private AppUpdateData data;

    public AppUpdateData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setData(AppUpdateData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Field names mirror the snake_case JSON keys exactly; renaming one makes Gson leave it at its
     * default of null or 0.
     */
    public static class AppUpdateData implements Parcelable{

        private String app_platform;
        private int minor_version;
        /**
         * UpdateHelper uses this as the version code; the major and minor parts are carried but
         * not read there.
         */
        private int revision_version;
        /**
         * UpdateHelper treats 0 as an optional update and any other value as forced.
         */
        private int is_force;
        private int major_version;
        private String down_url;
        private String des;
        /**
         * Dotted version string such as "2.3.1". UpdateHelper compares it part by part with the
         * installed version name, so each part must parse as an integer.
         */
        private String versions_number;

        /**
         * Reads in exactly the order writeToParcel writes: platform, major, minor, revision, force
         * flag, URL, description, version string. Changing one order without the other shifts
         * every later value.
         */
        protected AppUpdateData(Parcel in) {
            app_platform = in.readString();
            major_version = in.readInt();
            minor_version = in.readInt();
            revision_version = in.readInt();
            is_force = in.readInt();
            down_url = in.readString();
            des = in.readString();
            versions_number = in.readString();
        }
        public String getApp_platform() {
            return app_platform;
        }

        public String getDes() {
            return des;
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

        public String getVersions_number() {
            return versions_number;
        }

        public void setApp_platform(String app_platform) {
            this.app_platform = app_platform;
        }

        public void setDes(String des) {
            this.des = des;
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

        public void setVersions_number(String versions_number) {
            this.versions_number = versions_number;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.app_platform);
            dest.writeInt(this.major_version);
            dest.writeInt(this.minor_version);
            dest.writeInt(this.revision_version);
            dest.writeInt(this.is_force);
            dest.writeString(this.down_url);
            dest.writeString(this.des);
            dest.writeString(this.versions_number);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AppUpdateData> CREATOR = new Creator<AppUpdateData>() {
            @Override
            public AppUpdateData createFromParcel(Parcel source) {
                return new AppUpdateData(source);
            }

            @Override
            public AppUpdateData[] newArray(int size) {
                return new AppUpdateData[size];
            }
        };
    }
}
