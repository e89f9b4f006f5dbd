package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.content.Context;

import com.nj.baijiayun.basic.bus.AppEventBus;
import com.nj.baijiayun.module_public.model.EventPayloadBuilder;
import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;

/**
 * Forwards the action's event data to the app-wide event bus.
 */
public class PostEventAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {
        // The context is ignored. The payload is built from isEventData() on every call.
        AppEventBus.getInstance().post(new EventPayloadBuilder().setEnabled(dataBean.getParams().isEventData()));
    }
}
