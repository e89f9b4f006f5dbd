package com.nj.baijiayun.module_public.temple;

/**
 * A web fragment whose address comes from getUrl2().
 */
public abstract class H5BaseFragment extends BaseWebFragment {

    public abstract String getUrl2();

    @Override
    public String getWebUrl() {
        return getUrl2();
    }
}
