/*
 * Shows highlight guides through GuideManager on an Activity: one page around a single view with a
 * listener, or two pages highlighting two views in turn.
 */
package com.nj.baijiayun.module_common.helper;

import android.app.Activity;
import android.view.View;

import com.lorlarel.lib_guide.GuideManager;
import com.lorlarel.lib_guide.listener.GuideListener;
import com.lorlarel.lib_guide.model.GuidePage;
import com.lorlarel.lib_guide.model.HighLight;

/**
 * 功能：引导页帮助类
 */
public class GuideHelper {
    public static void showGuide(Activity context, View view, int desID, GuideListener listener){
        // Label "guide1" and alwaysShow(false) go to GuideManager with one page built from the
        // desID layout and a rounded-rectangle highlight on view; the listener receives the
        // guide's events.
        GuideManager.with(context)
                .setLabel("guide1")   //设置引导页的标识
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(desID)
                        .addHighLight(view, HighLight.Shape.ROUND_RECTANGLE, 10,17,null)     //应用ROUND_RECTANGLE高亮方式
                )
                .setGuideListener(listener).show();  //调用这个方法来显示

    }

    public static void showGuideTwoStep(Activity context, View gainConnection,View withdrawConection,int desFirst,int desSecond){
        // Pages display in the order added, first around gainConnection then around
        // withdrawConection; this variant uses label "guide2" and sets no listener.
        GuideManager.with(context)
                .setLabel("guide2") //设置引导页的标识
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()  //引导页1
                        .setLayoutRes(desFirst)
                        .addHighLight(gainConnection, HighLight.Shape.ROUND_RECTANGLE_TOP, 40,17,null) //应用ROUND_RECTANGLE_TOP高亮方式
                )

                .addGuidePage(GuidePage.newInstance() //引导页2
                        .setLayoutRes(desSecond)
                        .addHighLight(withdrawConection, HighLight.Shape.ROUND_RECTANGLE, 10,17,null)       //应用ROUND_RECTANGLE高亮方式
                )
                .show();  //调用这个方法来显示

    }
}
