/*
 * Opens the file preview route with the file URL and file name from the action params as string
 * extras. The context is not used, and navigation goes through ARouter.
 */
package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;

public class OpenFilePreviewAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {

        // The params bean is read once so both extras come from the same object.
        JsActionDataBean.ParamsBean params = dataBean.getParams();
        ARouter.getInstance().build("/public/file_preview")
                .withString("fileUrl",params.getFileUrl())
                .withString("fileName",params.getFileName())
                .navigation();
    }
}
