/*
 * Makes the module_common ring progress view available under this package. Each constructor hands
 * its arguments straight to the matching parent constructor and adds no behaviour.
 */
package com.nj.baijiayun.basic.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The ring progress view of module_common under the library's name.
 */
public class CircleProgressView extends com.nj.baijiayun.module_common.widget.CircleProgressView {

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
