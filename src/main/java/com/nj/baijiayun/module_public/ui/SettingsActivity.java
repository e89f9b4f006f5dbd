/*
 * Shows a settings screen with one switch that turns the eye-protection overlay on or off. When
 * the view is built, the stored flag sets the switch and is applied to this window. Each later
 * toggle writes the new flag to the app preferences and then applies it, so the saved state and
 * the visible overlay stay in step. The overlay itself is added or removed by PrivacyPolicyHelper.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.basic.utils.SpUtils;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.share.PreferenceKeys;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.PrivacyPolicyHelper;

/**
 * 设置: the eye-protection switch. Its state is stored under PREF_PROTECT_EYES, which the splash
 * reads on the next start, and applies to this screen at once.
 */
@Route(path = "/public/settings")
public class SettingsActivity extends BaseAppActivity {

    private SwitchCompat protectEyesSwitch;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_settings;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.string.public_settings_title);
        protectEyesSwitch = findViewById(R.id.switch_protect_eyes);
        // Defaults to false, so a first start shows the switch off and adds no overlay.
        boolean on = SpUtils.getBoolean(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_PROTECT_EYES, false);
        protectEyesSwitch.setChecked(on);
        applyProtectEyes(on);
    }

    @Override
    protected void registerListener() {
        protectEyesSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpUtils.putBoolean(this, PreferenceKeys.PREF_APP_TAG, PreferenceKeys.PREF_PROTECT_EYES, isChecked);
            applyProtectEyes(isChecked);
        });
    }

    /**
     * Enabling twice adds only one overlay, and disabling with none present does nothing, so both
     * callers may apply freely.
     */
    private void applyProtectEyes(boolean on) {
        if (on) {
            PrivacyPolicyHelper.getInstance().enableEyeProtection(this);
        } else {
            PrivacyPolicyHelper.getInstance().disableEyeProtection(this);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
