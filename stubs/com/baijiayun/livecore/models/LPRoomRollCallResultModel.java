// Stand-in for the live-class SDK's roll-call result (com.baijiayun.livecore.models.LPRoomRollCallResultModel).
package com.baijiayun.livecore.models;

import java.util.List;

public class LPRoomRollCallResultModel {
    public List<User> ackList;
    public List<User> nackList;

    public List<User> getAckList() {
        return ackList;
    }

    public List<User> getNackList() {
        return nackList;
    }

    public static class User {
        public String name;
        public String number;

        public String getName() {
            return name;
        }
    }
}
