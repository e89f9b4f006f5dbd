// Stand-in for the live-class SDK's room user (com.baijiayun.livecore.models.LPUserModel): a user in a stand-in room.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.imodels.IUserModel;

public class LPUserModel implements IUserModel {
    public String userId;
    public String number;
    public String name;
    public String avatar;

    public LPUserModel(String number, String name) {
        this.userId = number;
        this.number = number;
        this.name = name;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
