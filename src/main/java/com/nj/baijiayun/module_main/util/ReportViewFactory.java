/*
 * Builds a standalone TextView labelled for reporting, which calls AppRouter.openReport when
 * tapped. The returned view is not attached, so the caller has to add it to a layout.
 */
package com.nj.baijiayun.module_main.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nj.baijiayun.basic.utils.DensityUtils;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_public.util.AppRouter;

public class ReportViewFactory {

    /**
     * 新建一个举报 view
     */

    public static View createReportView(Context context) {
        // -1 is MATCH_PARENT for the width; the 20 dp height is converted to pixels.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, DensityUtils.dp2px(20.0F));
        TextView tv = new TextView(context);
        tv.setText("举报");
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        tv.setLayoutParams(params);
        // 48 is the value of Gravity.TOP, so the text sits at the top of the 20 dp box.
        tv.setGravity(48);
        // The left padding of 40 is in raw pixels, not dp, unlike the height and text size.
        tv.setPadding(40, 0, 0, 0);
        tv.setOnClickListener(v -> {
            AppRouter.openReport();
        });
        return tv;
    }

}
