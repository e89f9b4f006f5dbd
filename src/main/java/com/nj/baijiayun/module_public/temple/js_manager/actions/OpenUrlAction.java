/*
 * Turns the action's URL into a full address through H5UrlProvider and opens it through AppRouter.
 * The context is not used.
 */
package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.content.Context;

import com.nj.baijiayun.module_public.config.H5UrlProvider;
import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;
import com.nj.baijiayun.module_public.util.AppRouter;

public class OpenUrlAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {
        AppRouter.openUrl(H5UrlProvider.getFullUrl(dataBean.getUrl()));
    }
}
