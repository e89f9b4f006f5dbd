/*
 * Holds what a player needs to open a live course replay: room id, token, web URL, a ClassIn data
 * list, and the viewer's name, avatar, number and role. platform_type is a raw int, and the three
 * public constants name playback kinds 2, 3 and 4 for callers to compare with it. The class is
 * Serializable so the whole payload can be passed to another component. Every member is a plain
 * getter or setter.
 */
package com.nj.baijiayun.module_course.bean.wx;

import java.io.Serializable;
import java.util.List;

// 直播课课程回放跳转凭证
public class CourseRecordPlaybackBean implements Serializable {
    /**
     * Codes start at 2; a platform_type left at the default 0 matches none of them.
     */
    public final static int VIDEO_TYPE_CLASSIN = 2;
    public final static int VIDEO_TYPE_BAIJIAYUN = 3;
    public final static int VIDEO_TYPE_MP4 = 4;
    /**
     * Null when the response has no class_in_data key; callers should check before reading it.
     */
    private List<String> class_in_data;
    private int platform_type;
    private String room_id;
    /**
     * Sent along with room_id and the user fields to open the replay; it is stored and returned
     * exactly as received.
     */
    private String token;
    private String user_avatar;
    private String user_name;
    private int user_number;
    private int user_role;//用户角色
    private String web_url;

    public List<String> getClass_in_data() {
        return class_in_data;
    }

    public int getPlatform_type() {
        return platform_type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getToken() {
        return token;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUser_number() {
        return user_number;
    }

    public int getUser_role() {
        return user_role;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setClass_in_data(List<String> class_in_data) {
        this.class_in_data = class_in_data;
    }

    public void setPlatform_type(int platform_type) {
        this.platform_type = platform_type;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_number(int user_number) {
        this.user_number = user_number;
    }

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
