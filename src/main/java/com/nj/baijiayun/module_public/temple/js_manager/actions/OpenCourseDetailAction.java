/*
 * Opens the course detail route, passing the course id from the action params as an int extra; the
 * given context is not used.
 */
package com.nj.baijiayun.module_public.temple.js_manager.actions;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.module_public.temple.JsActionDataBean;
import com.nj.baijiayun.module_public.temple.js_manager.IJsAction;

public class OpenCourseDetailAction implements IJsAction {
    @Override
    public void handlerData(Context mContext, JsActionDataBean dataBean) {
        ARouter.getInstance().build("/course/detail").withInt("courseId",dataBean.getParams().getCourseId()).navigation();
    }
}
