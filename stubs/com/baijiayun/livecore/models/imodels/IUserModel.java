// Stand-in for the live-class SDK's user interface (com.baijiayun.livecore.models.imodels.IUserModel).
package com.baijiayun.livecore.models.imodels;

public interface IUserModel {
    String getUserId();

    String getNumber();

    String getName();

    String getAvatar();
}
