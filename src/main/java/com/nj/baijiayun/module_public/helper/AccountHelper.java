/*
 * Eagerly created singleton that answers login, user-id and VIP questions. It asks UserManager
 * again on each call, so every answer reflects the user currently held there.
 */
package com.nj.baijiayun.module_public.helper;

import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.util.UserManager;

/**
 * Account questions asked by the course pages, answered from UserManager.
 */
public class AccountHelper {

    private static final AccountHelper INSTANCE = new AccountHelper();

    private AccountHelper() {
    }

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    public String getUserId() {
        return UserManager.getInstance().getUserId();
    }

    /**
     * 会员：用户信息中 is_vip 为 1
     */
    public boolean isVip() {
        UserInfoBean info = UserManager.getInstance().getUserInfo();
        // A null profile means not VIP. Any is_vip value other than 1, such as 0 or 2, also means
        // not VIP.
        return info != null && info.getIs_vip() == 1;
    }
}
