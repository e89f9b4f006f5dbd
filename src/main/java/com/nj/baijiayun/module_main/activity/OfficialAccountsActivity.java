package com.nj.baijiayun.module_main.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.R;

/**
 * 公众号: the official account's QR code to follow it in WeChat; opened from the home page's
 * official-account icon.
 */
@Route(path = "/main/official_accounts")
public class OfficialAccountsActivity extends BaseAppActivity {

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_activity_official_accounts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.string.main_official_accounts_title);
    }

    @Override
    protected void registerListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
