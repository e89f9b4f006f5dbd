/*
 * Web page fragment on BaseH5Fragment that shows the URL given to newInstance under "url", with
 * multiple status views turned off.
 */
package com.nj.baijiayun.module_main.fragments;

import android.os.Bundle;

import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.temple.BaseH5Fragment;

public class H5Fragment2 extends BaseH5Fragment {

    private String url;

    /**
     * 开启一个新的h5页面
     */
    public static H5Fragment2 newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        H5Fragment2 h5Fragment2 = new H5Fragment2();
        h5Fragment2.setArguments(bundle);
        return h5Fragment2;
    }

    @Override
    protected int bindContentViewLayoutId() {
        return R.layout.main_fragment_h5;
    }


    @Override
    public void initParms(Bundle parms) {
        super.initParms(parms);
        // Reads from getArguments rather than parms, so the fragment must be created through
        // newInstance.
        url = getArguments().getString("url");
    }

    @Override
    public void loadUrl() {
        // initWebView runs before the base loadUrl, so the web view is set up before any page
        // loads.
        initWebView();
        super.loadUrl();
    }

    @Override
    public String getUrl2() {
        // Returns the URL taken in initParms, which is null before that runs.
        return url;
    }


    @Override
    public boolean needMultipleStatus() {
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        Logger.i("onBackPressedSupport---->");
        // While the web view has history, returns false without calling the base handler;
        // otherwise the base class decides.
        if (getWebView() != null && getWebView().canGoBack()) {
            return false;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void reloadPage() {
        // Reloads the address the web view shows now, which can differ from the starting url after
        // in-page navigation.
        getWebView().loadUrl(getWebView().getUrl());
    }

}
