/*
 * Opens a web page in an H5 fragment under a title and adds a "分享" action that shares the same
 * page. Both values come from the intent extras "share_url" and "share_title", and either is null
 * when the caller leaves it out. They are kept in fields so the click handler shares exactly what
 * is shown.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorlarel.lib_share.ShareManager;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_main.fragments.H5Fragment2;
import com.nj.baijiayun.module_public.R;

/**
 * A web page that can be shared: "share_url" shown under "share_title", and "分享" in the title bar
 * shares that page to WeChat.
 */
@Route(path = "/public/share_web")
public class ShareWebActivity extends BaseAppActivity {

    private String shareUrl;
    private String shareTitle;

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_web_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        shareUrl = getIntent().getStringExtra("share_url");
        shareTitle = getIntent().getStringExtra("share_title");
        setPageTitle(shareTitle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_web_container, H5Fragment2.newInstance(shareUrl)).commit();
    }

    @Override
    protected void registerListener() {
        // The title goes in as both the share title and its description text.
        setToolBarRightText("分享", R.color.common_main_color,
                v -> ShareManager.getInstance().shareWebPage(this, shareUrl, shareTitle, shareTitle));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
