package com.nj.baijiayun.module_public.helper.videoplay;

/**
 * One token entry of a TokenRequest: room id, token, sub type and the token type (live or
 * playback).
 */
public class BjyTokenData {
    public static final String TYPE_LIVE = "live";
    public static final String TYPE_PLAYBACK = "playback";

    private String room_id;
    private String token;
    private String sub_type;
    private String type;

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public void setTypeLive() {
        this.type = TYPE_LIVE;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getToken() {
        return token;
    }

    public String getSub_type() {
        return sub_type;
    }

    public String getType() {
        return type;
    }
}
