/*
 * Web page fragment whose URL comes from H5UrlProvider. It loads the page as soon as its view is
 * built, and loads it again whenever true is posted on the "pay_success" key.
 */
package com.nj.baijiayun.module_main.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.temple.BaseWebFragment;
import com.nj.baijiayun.module_public.config.H5UrlProvider;

public class H5Fragment extends BaseWebFragment {
    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_h5;

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        loadUrl();
    }

    /**
     * The body is empty and super is not called, so none of the base class's lazy-init work runs;
     * initView has already loaded the URL.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void registerListener() {
        super.registerListener();
        // The observer is bound to this fragment's lifecycle.
        KeyEventBus.getInstance().with("pay_success", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Ignores null and false; only true reloads the page.
                if (aBoolean != null && aBoolean) {
                    loadUrl();
                }
            }
        });
    }

    @Override
    public String getWebUrl() {
        return H5UrlProvider.getUrl();
    }

    @Override
    public boolean needMultipleStatus() {
        // Returns false, so the base class is told that this page doesn't need multiple status
        // views.
        return false;
    }
}
