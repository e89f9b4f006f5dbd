package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.fragments.H5Fragment2;
import com.nj.baijiayun.module_public.R;

/**
 * A web page in the app: the "url" extra shown in an H5 fragment, under the "title" extra; the
 * title bar is hidden when "appbar" is false (it shows by default).
 */
@Route(path = "/public/web_view")
public class WebViewActivity extends BaseAppActivity {

    private H5Fragment2 webFragment;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_web_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(getIntent().getStringExtra("title"));
        if (!getIntent().getBooleanExtra("appbar", true)) {
            hideToolBar();
        }
        webFragment = H5Fragment2.newInstance(getIntent().getStringExtra("url"));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_web_container, webFragment).commit();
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

    /**
     * Back goes through the page history first; with none left the screen closes.
     */
    @Override
    public void onBackPressedSupport() {
        if (webFragment.onBackPressedSupport()) {
            return;
        }
        if (webFragment.getWebView() != null && webFragment.getWebView().canGoBack()) {
            webFragment.getWebView().goBack();
        } else {
            super.onBackPressedSupport();
        }
    }
}
