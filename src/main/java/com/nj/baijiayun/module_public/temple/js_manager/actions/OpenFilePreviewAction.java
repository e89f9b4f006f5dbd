package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.content.Context;

import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;

/**
 * Opens "/public/file_preview" with the file URL and name passed to it from the action params.
 */
public class OpenFilePreviewAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {

        // The params object must be present; both values are forwarded as they are.
        JsActionDataBean.ParamsBean params = dataBean.getParams();
        h.a.a.a.g.a_2.i().c("/public/file_preview")
                .m0("fileUrl",params.getFileUrl())
                .m0("fileName",params.getFileName())
                .D();
    }
}
