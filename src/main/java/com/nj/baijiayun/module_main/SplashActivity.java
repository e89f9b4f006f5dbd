/*
 * Launch screen that decides where the app goes next. onCreate applies the eye-protection setting
 * and reads any push extras to forward. It then either opens the privacy agreement and closes, or
 * requests a single banner. When that request ends, jumpToMainRunnable is posted 3000 ms later;
 * the skip button, a banner tap or back can leave earlier, and finish() cancels the pending post.
 * goToMain sends a first launch to the guide and later launches to MainActivity.
 */
package com.nj.baijiayun.module_main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.imageloader.callback.LoadCallback;
import com.nj.baijiayun.imageloader.manager.ImageLoader;
import com.nj.baijiayun.lib_http.manager.HttpManager;
import com.nj.baijiayun.module_common.base.SimpleResponseObserver;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_main.bean.coursehome.HomeBannerBean;
import com.nj.baijiayun.module_main.bean.res.HomeBannerResponse;
import com.nj.baijiayun.module_main.repository.ApiService;
import com.nj.baijiayun.module_public.util.AppRouter;
import com.nj.baijiayun.module_public.util.PrivacyPolicyHelper;
import com.nj.baijiayun.module_public.util.UserManager;
import com.nj.baijiayun.module_public.bean.MessageExtrasBean;

import h.n.analytics.AnalyticsManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Description:启动页面
 * 带跳过按钮
 */
@Route(path = "/main/splash")
public class SplashActivity extends Activity {
    /**
     * Created together with the activity, so the delayed jump runs on the thread that created it
     * and can be removed in finish().
     */
    private Handler handler = new Handler();

    private ConstraintLayout splashLayout;
    private ImageView splashImage;
    private TextView skipButton;

    /**
     * Holds the agreement-shown preference; it must be true before the banner request is made.
     */
    private boolean hasStoragePermission;
    /**
     * The push flag and extras come from the launching intent, and goToMain forwards both
     * unchanged to MainActivity.
     */
    private boolean fromPush;
    private MessageExtrasBean messageExtras;

    /**
     * The request callbacks post this one instance and finish() removes it, which is why
     * removeCallbacks finds the pending post.
     */
    private Runnable jumpToMainRunnable;

    /**
     * Sends an "advertisingpage" analytics event with the current user id and the given type; the
     * banner tap passes the target page URL as the type.
     */
    private void trackAdvertisingPage(String advertisingType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("advertisingpage_userid", UserManager.getInstance().getUserId());
        map.put("advertisingpage_type", advertisingType);
        AnalyticsManager.getInstance().onEvent(this, "advertisingpage", map);
    }

    private void goToMain() {
        // The first start goes through the guide once; its button then opens the home page.
        if (!SpUtils.getBoolean(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_GUIDE, false)) {
            // The flag is written before navigating, so every later launch skips the guide even if
            // the user leaves the guide early.
            SpUtils.putBoolean(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_GUIDE, true);
            ARouter.getInstance().build("/public/guide").navigation(this);
            finish();
            return;
        }
        // MainActivity.processLogic reads these two extras; messageExtras is null when the intent
        // carried none.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("key_from_push", fromPush);
        intent.putExtra("key_message_extras", messageExtras);
        startActivity(intent);
        finish();
    }

    /**
     * 加载轮播图
     */
    private void loadHomeBanner() {
        // Success and failure both post jumpToMainRunnable 3000 ms later. The splash moves on once
        // the request finishes; a splash the user has already left shows no banner.
        HttpManager.getInstance().getRetrofitClient().create(ApiService.class).getPictureFour(19)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new SimpleResponseObserver<HomeBannerResponse>() {
                    @Override
                    public void onSuccess(HomeBannerResponse response) {
                        // A finishing splash returns here without queuing the delayed jump.
                        if (isFinishing()) return;
                        // Only the first item of a non-empty list is shown. An empty or null list,
                        // or a null first item, shows nothing but still queues the jump.
                        if (response.getData() != null && response.getData().size() > 0) {
                            HomeBannerBean homeBannerBean = response.getData().get(0);
                            if (homeBannerBean != null) {
                                showBanner(homeBannerBean.getTitle(), homeBannerBean.getBanner_img(), homeBannerBean.getExtras());
                            }
                        }
                        // For example, a response 800 ms after start moves on at about 3,800 ms,
                        // unless skip, a banner tap or back comes first.
                        handler.postDelayed(jumpToMainRunnable, 3000);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request waits the same 3000 ms, so the splash stays up either
                        // way.
                        handler.postDelayed(jumpToMainRunnable, 3000);
                    }

                    @Override
                    public void onPreRequest() {
                    }
                });
    }

    private void showBanner(String title, String bannerImg, MessageExtrasBean extrasBean) {
        // Without an image URL, neither the skip button nor the banner tap is wired, and the image
        // view keeps the visibility the layout gave it.
        if (bannerImg == null) return;
        // Skip leaves at once; the finish() inside goToMain removes the jump that is still
        // pending.
        skipButton.setOnClickListener(v -> goToMain());
        splashImage.setOnClickListener(v -> {
            // A tap does nothing unless the banner carries jump params.
            if (extrasBean == null || extrasBean.getJump_params() == null) {
                return;
            }
            // Opens MainActivity directly, not through goToMain, with the extras and title that
            // processLogic passes to AppRouter.handlePushJump.
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("key_from_splash_jump", true);
            intent.putExtra("key_from_splash_extras", extrasBean);
            intent.putExtra("key_from_splash_title", title);
            startActivity(intent);
            trackAdvertisingPage(extrasBean.getJump_params().getH5Url());
            finish();
        });
        ImageLoader.configBuilder(this)
                .setRequestListener(new LoadCallback() {
                    @Override
                    public boolean onSuccess(Object o) {
                        // The skip button appears only once the image has loaded, so a banner that
                        // fails to load never shows it.
                        skipButton.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public boolean onError(Exception e) {
                        return false;
                    }
                })
                .load(bannerImg)
                .into(splashImage);
        // The image view becomes visible as soon as loading starts, before the image arrives.
        splashImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // Leaving the splash drops the delayed jump, so MainActivity is not started a second time.
        handler.removeCallbacks(jumpToMainRunnable);
        super.finish();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Portrait is locked before super.onCreate on every version except Android 8.0 (API 26),
        // which keeps its default orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);

        // Defaults to false, so eye protection stays off until the preference has been set.
        boolean openEyesProtection = SpUtils.getBoolean(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_PROTECT_EYES, false);
        if (!openEyesProtection)
            PrivacyPolicyHelper.getInstance().disableEyeProtection(this);
        else
            PrivacyPolicyHelper.getInstance().enableEyeProtection(this);

        setContentView(R.layout.main_activity_splash);
        splashImage = findViewById(R.id.img_splash_page);
        splashLayout = findViewById(R.id.cl_splash);
        skipButton = findViewById(R.id.tv_skip);
        fromPush = getIntent().getBooleanExtra("key_from_push", false);
        messageExtras = (MessageExtrasBean) getIntent().getSerializableExtra("key_message_extras");

        // When a user is stored, analytics is signed in with that user's id converted to a string.
        if (UserManager.getInstance().getUserInfo() != null)
            AnalyticsManager.getInstance().signIn("" + UserManager.getInstance().getUserInfo().getId());
        // Must be assigned before loadHomeBanner runs, because its callbacks post this runnable.
        // A splash the user has left with back does not move on.
        jumpToMainRunnable = () -> {
            if (!isFinishing()) goToMain();
        };

        // If the agreement has not been shown, the splash opens it and closes without loading a
        // banner or reaching goToMain.
        hasStoragePermission = SpUtils.getBoolean(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_SHOWED_AGREEMENT, false);
        if (hasStoragePermission) {
            loadHomeBanner();
        } else {
            AppRouter.openPrivacyAgreement();
            finish();
        }
    }
}
