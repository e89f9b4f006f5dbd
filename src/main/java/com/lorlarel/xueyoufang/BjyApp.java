package com.lorlarel.xueyoufang;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.lib_verification.VerificationManager;
import com.nj.baijiayun.basic.utils.AppUtils;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.imageloader.config.ImageLoaderConfig;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_common.helper.GsonUtils;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.AppBuildConfig;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;
import com.nj.baijiayun.module_public.util.LiveApiHelper;
import com.nj.baijiayun.module_public.util.PushJumpHelper;
import com.xd.lib_push.PushListener;
import com.xd.lib_push.PushManager;

import java.lang.reflect.Method;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import h.n.analytics.AnalyticsManager;

/**
 * The application: its component injects every activity, and it starts what the libraries need (routing,
 * the image loader, analytics, push, one-click verification). An opened push notification goes to PushJumpHelper.
 */
public class BjyApp extends BaseApp implements PushListener {
    /** Route tables that ARouter's processor makes for this module and that arouter-api ships. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$xueyoufang",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$xueyoufang",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppComponentImpl.builder().application(this).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        initRouter(this);
        ImageLoaderConfig.init(this, HttpManager.getBaseUrl(), 30, null, true);
        // The app keys come from the build; none is set in this one.
        AnalyticsManager.getInstance().preInit(this, "", "default");
        if (SpUtils.getBoolean(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_SHOWED_AGREEMENT, false)) {
            initAnalytics(this);
        }
        PushManager.getInstance().init(this, AppBuildConfig.DEBUG, this);
        VerificationManager.getInstance().init(this, AppBuildConfig.DEBUG);
    }

    /** Starts analytics; only once the user has accepted the privacy agreement. */
    public static void initAnalytics(Context context) {
        AnalyticsManager.getInstance().init(context, "", "default", AppBuildConfig.DEBUG);
    }

    /**
     * Registers the route tables by name before init, so ARouter does not scan the dex files for them.
     */
    static void initRouter(android.app.Application app) {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables", e);
        }
        ARouter.init(app);
    }

    @Override
    public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {
    }

    @Override
    public void onNotificationOpened(Context context, NotificationMessage notificationMessage) {
        PushJumpHelper.handlePush(context, GsonUtils.getGson().fromJson(notificationMessage.notificationExtras, MessageExtrasBean.class));
    }

    @Override
    public void onNotificationDismissed(Context context, NotificationMessage notificationMessage) {
    }

    @Override
    public void onCustomMessage(Context context, CustomMessage customMessage) {
    }

    @Override
    public void onRegistered(Context context, String registrationId) {
        LiveApiHelper.registerJpushId(registrationId);
    }

    @Override
    public void onConnectionChanged(Context context, boolean connected) {
    }
}
