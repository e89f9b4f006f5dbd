/*
 * Calls AppRouter.resetState with a fixed argument of 0 on every call, ignoring both the context
 * and the action data.
 */
package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.content.Context;

import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;
import com.nj.baijiayun.module_public.util.AppRouter;

public class ResetStateAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {
        AppRouter.resetState(0);
    }
}
