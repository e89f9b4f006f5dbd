/*
 * Accepts a script action and does nothing with it, ignoring both the context and the data bean.
 */
package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.content.Context;

import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;

public class NoOpAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {

    }
}
