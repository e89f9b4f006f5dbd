/*
 * Hosts the home screen: a bottom tab bar over three fragments, picked by tab index. processLogic
 * replays any push or splash-banner jump carried in the launching intent, then starts an update
 * check. registerListener ties tab selection to AppEventBus and KeyEventBus events, and onDestroy
 * undoes both. To quit, back must be pressed twice within 2000 ms; the second press finishes every
 * activity and ends the process.
 */
package com.nj.baijiayun.module_main;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.bus.AppEventBus;
import com.nj.baijiayun.basic.manager.ActivityStackManager;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.basic.utils.StatusBarUtils;
import com.nj.baijiayun.basic.utils.ToastUtil;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.base.BaseInjectable;
import com.nj.baijiayun.module_common.holder.EmptyHolder;
import com.nj.baijiayun.module_common.widget.MainTabView;
import com.nj.baijiayun.module_common.widget.jptabbar.BottomTabListener;
import com.nj.baijiayun.module_main.fragments.CourseCalendarFragment;
import com.nj.baijiayun.module_main.fragments.StudyCenterFragment;
import com.nj.baijiayun.module_main.fragments.UserCenterFragment;
import com.nj.baijiayun.module_public.helper.update.UpdateHelper;
import com.nj.baijiayun.module_public.model.TabSwitchEvent;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.PushJumpHelper;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;

import h.n.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/home")
public class MainActivity extends BaseAppActivity<BaseInjectable> {
    /**
     * Holds the tab bar that initView sets up; every tab change from events goes through it.
     */
    private MainTabView bottomBar;
    private StudyCenterFragment courseFragment;
    private CourseCalendarFragment studyFragment;
    private UserCenterFragment myFragment;
    private int fragmentCount = 0;

    /**
     * 点击推送消息后进入主页时处理推送
     */
    private void handlePushMessage(MessageExtrasBean messageExtrasBean) {
        // Logged-in users go straight to the push target. Others are sent to the login route with
        // the push flag and the same extras attached, so that route receives the jump data.
        if (UserManager.getInstance().isLogin()) {
            PushJumpHelper.jumpByType(this, messageExtrasBean);
        } else {
            ARouter.getInstance().build("/public/login")
                    .withBoolean("key_from_push", true)
                    .withSerializable("key_message_extras", messageExtrasBean)
                    .navigation();
        }
    }

    /**
     * 检查应用更新
     */
    private void checkAppUpdate() {
        //应用更新
        UpdateHelper.updateFromUrl(System.getProperty("xueyoufang.web.host", AppBuildConfig.WEB_HOST) + "api/client/versions", this);
        // checkUpdate is posted 1000 ms after updateFromUrl has set the version endpoint. That
        // endpoint's host comes from a system property when it is set, and from WEB_HOST
        // otherwise.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UpdateHelper.checkUpdate();
            }
        }, 1000);
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    public void initAppStatusBar() {
        setTranslucentBar();
        StatusBarUtils.setLightMode(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bottomBar = findViewById(R.id.bottom_bar);
        // The list order fixes the tab indices: 0 is the study center, 1 the calendar, 2 the user
        // center. The icons and titles below use the same order, and the index checks in
        // onTabSelected and the tab-switch events rely on it.
        List<Fragment> fragments = new ArrayList<>();
        myFragment = new UserCenterFragment();
        courseFragment = new StudyCenterFragment();
        studyFragment = new CourseCalendarFragment();
        fragments.add(courseFragment);
        fragments.add(studyFragment);
        fragments.add(myFragment);
        fragmentCount = fragments.size();
        // setup opens on tab 0.
        bottomBar.setTabIcons(R.raw.main_n_bottom_tab_course, R.raw.main_n_bottom_tab_study, R.raw.main_n_bottom_tab_my)
                .setIconSize(30)//图标大小
                .setSelectedColor(R.color.main_tab_select_color)
                .setNormalColor(R.color.main_tab_normal_color)
                .setTitles("学习", "日历", "我的")
                .setFragments(fragments)
                .setup(getSupportFragmentManager(), 0);
        bottomBar.setBottomLister(new BottomTabListener() {
            @Override
            public boolean onInterceptTab(final int index) {
                // Returning false never blocks a switch, so the calendar tab still opens while the
                // login screen is launched.
                return false;
            }

            @Override
            public void onTabSelected(int index) {
                // For example, a logged-out tap on tab 1 opens login with argument 1 and the tab
                // still switches; taps on tabs 0 and 2 do nothing extra.
                if (index == 1) {//日历点击时判断是否登录
                    if (!UserManager.getInstance().isLogin()) {
                        AppRouter.openLogin(1);
                    }
                }
            }
        });
    }

    /**
     * Stores the time of the last press that only showed the toast. It starts at 0, so the first
     * press always shows the toast.
     */
    private long lastBackPressTime;

    @Override
    public void onBackPressedSupport() {
        // For example, a first press at 10,000 ms shows the toast and stores that time. A second
        // press at 11,500 ms comes 1,500 ms later and quits. A press at 12,500 ms comes 2,500 ms
        // later, so it only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtil.showShort(this, R.string.main_exit_confirm);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressedSupport();
            // After the normal back handling, every activity on the stack is finished, analytics
            // is asked to kill the process, and System.exit(0) ends it.
            ActivityStackManager.getInstance().finishAll();
            AnalyticsManager.getInstance().killProcess(this);
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the AppEventBus handlers that registerListener added for this activity.
        AppEventBus.getInstance().unregister(this);
        KeyEventBus.getInstance().with("main_tab_switch").setValue(-1);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The push extras use the same keys SplashActivity.goToMain writes. Jump type 11 waits
        // 3000 ms on the tab bar's message queue. Any other type, or missing extras, goes straight
        // to handlePushMessage.
        if (getIntent().getBooleanExtra("key_from_push", false)) {
            final MessageExtrasBean messageExtrasBean = (MessageExtrasBean) getIntent().getSerializableExtra("key_message_extras");
            if (messageExtrasBean != null && messageExtrasBean.getJump_type() == 11) {
                bottomBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handlePushMessage(messageExtrasBean);
                    }
                }, 3000);
            } else {
                handlePushMessage(messageExtrasBean);
            }
        }

        // This flag is set when the user tapped the splash banner; its extras and title are handed
        // to AppRouter.handlePushJump.
        if (getIntent().getBooleanExtra("key_from_splash_jump", false)) {
            AppRouter.handlePushJump(this, (MessageExtrasBean) getIntent().getSerializableExtra("key_from_splash_extras"), getIntent().getStringExtra("key_from_splash_title"));
        }

        // Runs on every launch, whether or not a jump was handled.
        checkAppUpdate();
    }

    @Override
    protected void registerListener() {
        //刷新用户信息
        AppEventBus.getInstance().register(this, EmptyHolder.class, event -> UserManager.getInstance().updateUserInfo());
        //点击tab
        AppEventBus.getInstance().register(this, TabSwitchEvent.class, event -> {
            // A null event is ignored. Otherwise the index is applied as posted, where 0 to 2
            // match the fragment order built in initView.
            if (event == null) return;
            bottomBar.setSelectedTab(event.getIndex());
        });
        // Tab index posted by web pages (AppRouter.resetState, the homePage action) before they open
        // this screen; -1 (set in onDestroy) selects nothing.
        KeyEventBus.getInstance().with("main_tab_switch", Integer.class).observe(this, index -> {
            if (index != null && index >= 0) bottomBar.setSelectedTab(index);
        });
    }

    @Override
    public boolean needMultipleStatus() {
        return false;
    }


}
