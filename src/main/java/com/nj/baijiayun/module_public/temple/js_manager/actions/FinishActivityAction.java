/*
 * Closes the screen behind the given context when that context is an activity; any other context
 * makes the call do nothing.
 */
package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.app.Activity;
import android.content.Context;

import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;

public class FinishActivityAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {
        if(mContext instanceof Activity){
            ((Activity) mContext).finish();
        }
    }
}
