/*
 * Subclasses the SmartRefreshLayout classic footer to show its title in grey #999999 at 12 dip and
 * to replace the text held in mTextNothing with a fixed Chinese message.
 */
package com.nj.baijiayun.module_main.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class XdClassicsFooter extends ClassicsFooter {

    public XdClassicsFooter(Context context) {
        super(context);
        mTitleText.setTextColor(Color.parseColor("#999999"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        mTextNothing = "我也是有底线的哦~";
    }
}
