/*
 * Carries a nickname and an avatar string for the user center header; both have getters only and
 * are never set in this class.
 */
package com.nj.baijiayun.module_main.bean.wx;

import java.io.Serializable;

/**
 * User center header data from api/user/getuserInfo.
 */
public class UserCenterBean implements Serializable {
    private String user_nickname;
    private String avatar;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
