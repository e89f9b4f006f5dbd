package com.nj.baijiayun.module_public.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_common.base.BaseResponse2;
import com.nj.baijiayun.module_common.base.SimpleResponseObserver;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.api.ApiService;
import com.nj.baijiayun.module_public.bean.LoginBean;
import com.nj.baijiayun.module_public.bean.UserInfoBean;

import io.reactivex.schedulers.Schedulers;

/**
 * The logged-in user: token and user info, kept in memory and in SharedPreferences so they
 * survive a restart. No token means not logged in.
 */
public class UserManager {

    private static final String SP_NAME = "sp_user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";

    private static volatile UserManager instance;

    private final Gson gson = new Gson();
    private volatile String token;
    private volatile UserInfoBean userInfo;

    private UserManager() {
        SharedPreferences sp = prefs();
        token = sp.getString(KEY_TOKEN, null);
        String json = sp.getString(KEY_USER_INFO, null);
        if (!TextUtils.isEmpty(json)) {
            userInfo = gson.fromJson(json, UserInfoBean.class);
        }
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return BaseApp.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    /**
     * null when not logged in.
     */
    public String getToken() {
        return token;
    }

    /**
     * null when no user info is cached.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * The user id as text, "" when not logged in.
     */
    public String getUserId() {
        return userInfo == null ? "" : String.valueOf(userInfo.getId());
    }

    /**
     * Saves the token and the user info of a successful login, then fetches the full user info.
     */
    public void saveLoginInfo(LoginBean loginBean) {
        token = loginBean.getToken();
        prefs().edit().putString(KEY_TOKEN, token).apply();
        UserInfoBean info = loginBean.getUser_info();
        if (info != null) {
            saveUserInfo(info);
        }
        refreshUserInfo();
    }

    public synchronized void saveUserInfo(UserInfoBean bean) {
        userInfo = bean;
        prefs().edit().putString(KEY_USER_INFO, bean == null ? null : gson.toJson(bean)).apply();
    }

    /**
     * Fetches the user info again and caches it; does nothing when not logged in.
     */
    public void refreshUserInfo() {
        if (!isLogin()) {
            return;
        }
        final String requestToken = token;
        HttpManager.getInstance().getClient()
                .create(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleResponseObserver<BaseResponse2<UserInfoBean>>() {
                    @Override
                    public void onPreRequest() {
                    }

                    @Override
                    public void onSuccess(BaseResponse2<UserInfoBean> response) {
                        synchronized (UserManager.this) {
                            if (response.getData() != null && TextUtils.equals(requestToken, token)) {
                                saveUserInfo(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Called when the server answers that login is needed (token expired): the saved session is
     * no longer valid, so the local login state is cleared.
     */
    public void updateUserInfo() {
        logout();
    }

    public synchronized void logout() {
        token = null;
        userInfo = null;
        prefs().edit().remove(KEY_TOKEN).remove(KEY_USER_INFO).apply();
    }
}
