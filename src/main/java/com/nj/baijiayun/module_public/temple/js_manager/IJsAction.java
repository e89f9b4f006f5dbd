package com.nj.baijiayun.module_public.temple.js_manager;

import android.content.Context;

import com.nj.baijiayun.module_public.temple.JsActionDataBean;

/**
 * Handles one named action posted by a web page.
 */
public interface IJsAction {

    void handlerData(Context context, JsActionDataBean dataBean);
}
