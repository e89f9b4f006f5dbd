package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.content.Context;

import com.nj.baijiayun.basic.manager.ActivityStackManager;
import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;
import com.nj.baijiayun.module_public.util.ImagePickerHelper;

/**
 * Opens the image picker on the top Activity of the stack, not on the passed context.
 */
public class ToggleSwitchAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {
        // With the switch on, the default picker is used; otherwise the picker allows as many
        // photos as the pick option from the params.
        if(dataBean.getParams().isSwitchOn()){
            ImagePickerHelper.requestSinglePick(ActivityStackManager.getInstance().getTopActivity(), true);
        }else{
            ImagePickerHelper.requestMultiPick(ActivityStackManager.getInstance().getTopActivity(), dataBean.getParams().getPickOption(), true);
        }
    }
}
