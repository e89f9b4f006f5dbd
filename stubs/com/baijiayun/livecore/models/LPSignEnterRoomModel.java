// Stand-in for the live-class SDK's room-entry parameters (com.baijiayun.livecore.models.LPSignEnterRoomModel).
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;

import java.io.Serializable;

public class LPSignEnterRoomModel implements Serializable {
    public long roomId;
    public String userId;
    public String userName;
    public String sign;
    public int groupId;
    public LPConstants.LPUserType userType;
    public String avatar;

    public LPSignEnterRoomModel(long roomId, String userId, String userName, String sign, int groupId,
                                LPConstants.LPUserType userType, String avatar) {
        this.roomId = roomId;
        this.userId = userId;
        this.userName = userName;
        this.sign = sign;
        this.groupId = groupId;
        this.userType = userType;
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "roomId=" + roomId + "\nuserId=" + userId + "\nuserName=" + userName + "\nsign=" + sign
                + "\ngroupId=" + groupId + "\nuserType=" + userType + "\navatar=" + avatar;
    }
}
