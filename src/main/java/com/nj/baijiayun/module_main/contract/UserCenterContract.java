/*
 * Couples a user center presenter that has three argument-free loaders with a loading view. The
 * view receives a UserCenterBean and a refresh flag, and the presenter is typed to that view so it
 * can call both methods.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.view.BasePresenter;
import com.nj.baijiayun.module_common.view.LoadingView;
import com.nj.baijiayun.module_main.bean.wx.UserCenterBean;

public interface UserCenterContract {


    abstract class UserCenterPresenter extends BasePresenter<UserCenterView> {
        abstract public void loadUserInfo();

        abstract public void loadUserGrade();

        abstract public void loadUserCenter();

    }

    interface UserCenterView extends LoadingView {
        void showUserCenter(UserCenterBean userCenterBean);

        void showRefresh(boolean isRefresh);
    }
}
