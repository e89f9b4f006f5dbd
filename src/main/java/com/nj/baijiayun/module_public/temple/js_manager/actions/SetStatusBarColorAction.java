/*
 * Sets the status bar color from a color string in the action params, but only when the context is
 * a BaseAppActivity; other contexts are ignored.
 */
package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.nj.baijiayun.basic.utils.StatusBarUtil;
import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;

public class SetStatusBarColorAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {
        if(mContext instanceof BaseAppActivity){
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; the resulting color
            // is applied with a last argument of 0.
            StatusBarUtil.setColor((Activity) mContext, Color.parseColor(dataBean.getParams().getStatusBarColor()),0);
        }

    }
}
