/*
 * Switches the home screen to a tab. It posts the tab index from the params on the
 * "main_tab_switch" key channel, then navigates to the home route.
 */
package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.KeyEventBus;
import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;

public class SwitchHomeTabAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {
        // Any exception is printed, not rethrown. If posting throws, the navigation that follows
        // is skipped.
        try {
            KeyEventBus.getInstance().with("main_tab_switch").post(dataBean.getParams().getTabIndex());
            ARouter.getInstance().build("/main/home")
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
