/*
 * Web page fragment that loads the URL from H5UrlProvider, applies web settings before each load,
 * and returns false from needMultipleStatus.
 */
package com.nj.baijiayun.module_main.fragments;

import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.config.H5UrlProvider;
import com.nj.baijiayun.module_public.temple.H5BaseFragment;

public class WebFragment extends H5BaseFragment {
    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_h5;
    }

    @Override
    public String getUrl2() {
        return H5UrlProvider.getWebUrl();
    }

    @Override
    public void loadUrl() {
        initWebSettings();
        super.loadUrl();
    }

    @Override
    public boolean needMultipleStatus() {
        return false;
    }

    /**
     * Returns false while the web view has back history, leaving the press unconsumed; otherwise,
     * or when there is no web view, the base class decides.
     */
    @Override
    public boolean onBackPressedSupport() {
        Logger.info("onBackPressedSupport---->");
        if (getWebView() != null) {
            if (getWebView().canGoBack()) {
                return false;
            } else {
                return super.onBackPressedSupport();
            }
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void reloadPage() {
        // Reloads the current URL; needs a non-null web view.
        getWebView().loadUrl(getWebView().getUrl());
    }
}
