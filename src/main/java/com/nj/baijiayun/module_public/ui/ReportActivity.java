/*
 * Shows the report page with its title. Its two entries hand off to AppRouter, which opens the
 * dialer for the phone number and the mail app for the address. The screen keeps no state of its
 * own.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.util.AppRouter;

/**
 * 举报: how to report content, by phone (the dialer) or by mail (the mail app).
 */
@Route(path = "/public/report")
public class ReportActivity extends BaseAppActivity {

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setPageTitle(R.string.public_report_title);
    }

    @Override
    protected void registerListener() {
        // The listeners are set in registerListener, after the base class has inflated the layout
        // these views come from.
        findViewById(R.id.tv_report_phone).setOnClickListener(v -> AppRouter.dialCustomerService(this));
        findViewById(R.id.tv_report_email).setOnClickListener(v -> AppRouter.sendFeedbackEmail(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }
}
