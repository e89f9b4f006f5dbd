package com.nj.baijiayun.module_public.temple;

/**
 * A web fragment whose address comes from getUrl2(); initWebView() prepares the web view.
 */
public abstract class BaseH5Fragment extends H5BaseFragment {

    public void initWebView() {
        initWebSettings();
    }
}
