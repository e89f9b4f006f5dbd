/*
 * Shows the pay dialog through PayHelper, passing the pay target and pay type from the action
 * params. The context is handed over as an AppCompatActivity.
 */
package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;
import com.nj.baijiayun.module_public.util.PayHelper;

public class ShowDialogAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {
        PayHelper.showPayDialog((AppCompatActivity) mContext,dataBean.getParams().getPayTarget(),dataBean.getParams().getPayType());
    }

}
