/*
 * Demo screen that inflates common_activity_demo and, while setting up its views, has its injected
 * presenter write one log line.
 */
package com.nj.baijiayun.module_common.demo;

import android.os.Bundle;

import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.base.BaseAppActivity;

public class DemoActivity extends BaseAppActivity<DemoContract.Presenter> {
    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.common_activity_demo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mPresenter is set by DemoActivityMembersInjector and resolves to DemoPresenter, which
        // logs the two provided strings joined together.
        mPresenter.logMessage();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {

    }


    @Override
    public boolean needMultipleStatus() {
        return true;
    }
}
