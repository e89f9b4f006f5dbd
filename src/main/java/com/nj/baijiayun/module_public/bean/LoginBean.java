/*
 * Login reply that holds the user id, the session token and a nested UserInfoBean with the
 * profile, all exposed only through getters.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 登录结果：用户 id、token 与用户信息
 */
public class LoginBean {

    private int id;
    private String token;
    private UserInfoBean user_info;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }
}
