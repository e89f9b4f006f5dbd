/*
 * Registers the confirm-order route and inflates its layout under the placeholder presenter
 * contract. Its view, listener and logic hooks are empty, so the page shows only what the layout
 * itself contains.
 */
package com.nj.baijiayun.module_public.ui;

import android.os.Bundle;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.contract.PlaceholderContract;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/public/confirm_order")
public class ConfirmOrderActivity extends BaseAppActivity<PlaceholderContract.PlaceholderPresenter> implements PlaceholderContract.PlaceholderView {
    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.public_activity_confirm_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
