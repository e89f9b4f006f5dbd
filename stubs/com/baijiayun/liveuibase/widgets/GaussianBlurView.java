// Stand-in for the live-class UI SDK's GaussianBlurView (com.baijiayun.liveuibase.widgets): a full-size translucent
// dark layer instead of a real blur.
package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GaussianBlurView extends View {
    public GaussianBlurView(Context context) {
        this(context, null);
    }

    public GaussianBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x99000000);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
