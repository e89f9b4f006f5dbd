/*
 * Opens the file given in the "fileUrl" extra in a web view, titled with the "fileName" extra. The
 * view and its settings are prepared in initView, the page is loaded in processLogic, and the web
 * view is destroyed with the activity.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_common.widget.AppWebView;
import com.nj.baijiayun.module_public.R;

/**
 * Shows a course material file ("fileUrl") in the web view, under its "fileName".
 */
@Route(path = "/public/file_preview")
public class FilePreviewActivity extends BaseAppActivity {

    private AppWebView webView;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_file_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(getIntent().getStringExtra("fileName"));
        webView = findViewById(R.id.wv_file);
        // A wide viewport together with overview mode zooms the page out to fit the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    protected void registerListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Loads in processLogic, which runs after initView has found and set up the web view.
        webView.loadUrl(getIntent().getStringExtra("fileUrl"));
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
