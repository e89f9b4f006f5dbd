// Stand-in for the live-class UI SDK's StateTextView (com.baijiayun.liveuibase.widgets): the same plain text view as
// widgets.common.StateTextView.
package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class StateTextView extends com.baijiayun.liveuibase.widgets.common.StateTextView {
    public StateTextView(Context context) {
        super(context);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
