/*
 * Shows the agreement links and records the user's consent. The two links open the user and
 * privacy agreements through AppRouter. Agreeing writes the consent flag, starts analytics and
 * returns to the splash. Disagreeing only closes this screen.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlarel.xueyoufang.BjyApp;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.AppRouter;

/**
 * Shown by the splash until the user has accepted the agreements: accepting stores
 * PREF_IS_SHOWED_AGREEMENT, starts analytics and goes back to the splash; declining closes the app.
 */
@Route(path = "/public/privacy_agreement")
public class PrivacyAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_privacy_agreement);
        // Each agreement link goes through AppRouter.openAgreement with its id and page title.
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> AppRouter.openAgreement(3, "用户协议"));
        findViewById(R.id.tv_privacy_agreement).setOnClickListener(v -> AppRouter.openAgreement(4, "用户隐私保护协议"));
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // The flag is written before the splash is opened again, so the splash sees the
            // agreement already accepted.
            SpUtils.putBoolean(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_IS_SHOWED_AGREEMENT, true);
            // Analytics starts only after consent has been stored.
            BjyApp.initAnalytics(getApplicationContext());
            ARouter.getInstance().build("/main/splash").navigation(this);
            // Finishing after navigating takes this screen off the back stack, so Back does not
            // return to it.
            finish();
        });
        // Nothing is stored on decline, so the agreement is asked for again on the next start.
        findViewById(R.id.btn_disagree).setOnClickListener(v -> finish());
    }
}
