/*
 * Live-room entry parameters from the server, matching the arguments of VideoPlayHelper.enterLive.
 * Two types differ from that method: room_type is a String here but an int there, and user_number
 * is an int here but a String there, so callers must convert both before entering.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 直播间进入参数
 */
public class TokenBean {

    private String room_id;
    private String room_type;
    private String user_name;
    private String user_avatar;
    private int user_role;
    private String sign;
    private int user_number;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_type() {
        return room_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public int getUser_role() {
        return user_role;
    }

    public String getSign() {
        return sign;
    }

    public int getUser_number() {
        return user_number;
    }
}
