package com.nj.baijiayun.module_public.helper.videoplay;

/**
 * Room parameters handed out by the server for entering one room: room id, token and the sub type
 * of the room.
 */
public class OneToOneTokenWrapper {
    private String room_id;
    private String token;
    private String subType;

    public String getRoom_id() {
        return room_id;
    }

    public String getToken() {
        return token;
    }

    public String getSubType() {
        return subType;
    }
}
