/*
 * Renders the user tab: a header with nickname, grade and a circular avatar, and rows that open
 * other screens by router path. Login state is read from UserManager each time. refreshUserInfo
 * chooses the logged-in or logged-out rendering, and it runs on lazy init, on every resume and
 * when "login_status_change" carries true. Most rows go through checkLoggedIn, which opens the
 * login route instead of the target when no user info is stored; the report row skips that check.
 * initView binds the views and builds avatarOptions that the rendering methods use.
 */
package com.nj.baijiayun.module_main.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.wx.UserCenterBean;
import com.nj.baijiayun.module_main.contract.UserCenterContract;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.helper.update.UpdateHelper;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.widget.CircleTransform;

public class UserCenterFragment extends BaseFragment<UserCenterContract.UserCenterPresenter> implements UserCenterContract.UserCenterView {
    private ImageView avatarView;
    private RequestOptions avatarOptions;
    private TextView nicknameView, gradeView;
    private RelativeLayout userInfoLayout, orderLayout, onlineLayout, messageLayout, helpLayout, settingsLayout, reportLayout;
    private View newVersionView;
    private ImageView arrowView;

    /**
     * Returns false after opening /public/login, so callers navigate to their target only when
     * user info exists.
     */
    private boolean checkLoggedIn() {
        if (UserManager.getInstance().getUserInfo() == null) {
            ARouter.getInstance().build("/public/login").navigation();
            return false;
        }
        return true;
    }

    private void refreshUserInfo() {
        if (UserManager.getInstance().getUserInfo() == null) {
            showLoggedOutUser();
        } else {
            showLoggedInUser();
        }
    }

    private void showLoggedInUser() {
        arrowView.setVisibility(View.VISIBLE);
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        nicknameView.setText(userInfoBean.getNickname());
        gradeView.setText(userInfoBean.getGradeName());
        // The avatar is loaded with the shared circle options, and a failed load falls back to the
        // logged-out head drawable.
        Glide.with(getContext()).applyDefaultRequestOptions(avatarOptions).load(userInfoBean.getAvatar())
                .error(R.drawable.main_ic_unlogin_head)
                .into(avatarView);
    }

    private void showLoggedOutUser() {
        // Hides the arrow and shows a login prompt, a fixed slogan and the default head image.
        arrowView.setVisibility(View.GONE);
        nicknameView.setText("请登录");
        gradeView.setText("比别人多一点执着，你就会创造奇迹");
        Glide.with(getContext()).applyDefaultRequestOptions(avatarOptions).load(R.drawable.main_ic_unlogin_head).into(avatarView);
    }

    private void initListener() {
        // Observed with the fragment as lifecycle owner; only true re-renders the header, while
        // false or null is ignored here and onResume still re-reads UserManager.
        KeyEventBus.getInstance().with("login_status_change", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        if (aBoolean != null && aBoolean) {
                            refreshUserInfo();
                        }
                    }
                });
        userInfoLayout.setOnClickListener(view -> {
            if (checkLoggedIn())
                ARouter.getInstance().build("/public/user_info").navigation();
        });
        orderLayout.setOnClickListener(view -> {
            if (checkLoggedIn())
                ARouter.getInstance().build("/order/list").navigation();
        });
        messageLayout.setOnClickListener(view -> {
            if (checkLoggedIn())
                ARouter.getInstance().build("/public/message").navigation();
        });
        onlineLayout.setOnClickListener(view -> {
            if (checkLoggedIn())
                AppRouter.openOnlineConsult();
        });
        helpLayout.setOnClickListener(view -> {
            if (checkLoggedIn())
                ARouter.getInstance().build("/public/help").navigation();
        });
        // Opens the report screen directly, with no login check.
        reportLayout.setOnClickListener(view -> ARouter.getInstance().build("/public/report").navigation());
        settingsLayout.setOnClickListener(view -> {
            if (checkLoggedIn())
                ARouter.getInstance().build("/public/settings").navigation();
        });
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_wx_user;
    }

    @Override
    protected void initView(View view) {
        userInfoLayout = view.findViewById(R.id.rl_user_info);
        orderLayout = view.findViewById(R.id.rl_my_order);
        messageLayout = view.findViewById(R.id.rl_message);
        onlineLayout = view.findViewById(R.id.rl_online);
        helpLayout = view.findViewById(R.id.rl_help);
        settingsLayout = view.findViewById(R.id.rl_set);
        reportLayout = view.findViewById(R.id.rl_report);
        newVersionView = view.findViewById(R.id.v_new_version);
        avatarView = view.findViewById(R.id.iv_user_head);
        nicknameView = view.findViewById(R.id.tv_user_name);
        gradeView = view.findViewById(R.id.tv_grade);
        arrowView = view.findViewById(R.id.iv_right_arror);
        // Built once and reused for every Glide avatar load in this fragment.
        avatarOptions = new RequestOptions()
                .transform(new CircleTransform(getContext(), 4, Color.parseColor("#ffffff"), false));
        // The new-version dot shows only when UpdateHelper reports that the stored version is
        // newer.
        if (UpdateHelper.isStoredVersionNewer(getContext())) {
            newVersionView.setVisibility(View.VISIBLE);
        } else {
            newVersionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRefresh(boolean show) {

    }

    @Override
    public void showUserCenter(UserCenterBean userCenterBean) {
        Logger.log("setUserCenterInfo" + nicknameView);
        // Returns early when the views are not bound yet; otherwise it sets the nickname and loads
        // the avatar as a circle with the default head as placeholder.
        if (nicknameView == null) {
            return;
        }
        nicknameView.setText(userCenterBean.getUser_nickname());
        ImageLoader.configBuilder(getContext()).load(userCenterBean.getAvatar()).asCircle().placeholder(R.drawable.main_ic_unlogin_head).into(avatarView);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Listeners are attached here, and registerListener stays empty; the header is then drawn
        // for the current login state.
        initListener();
        refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-rendering on each resume shows login or profile changes made on other screens.
        refreshUserInfo();
    }

    @Override
    public void registerListener() {
    }

    @Override
    public void processLogic() {
    }
}
