// Stand-in for the live-class UI SDK's BaseAutoArrangePopupWindow (com.baijiayun.liveuibase.widgets.popupwindow): a
// PopupWindow shown next to an anchor view.
package com.baijiayun.liveuibase.widgets.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BaseAutoArrangePopupWindow extends PopupWindow {
    /** Preferred side of the anchor, as the subclasses set it. */
    protected int directionMode;
    private final Context context;

    public BaseAutoArrangePopupWindow(Context context) {
        super(context);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public Context getContext() {
        return context;
    }

    protected abstract void initViewDataHashMap();

    public abstract void show(View anchor);

    /** Sets the popup's content; with fixedSize false it wraps the view. */
    protected void createView(View view, boolean fixedSize) {
        setContentView(view);
        if (!fixedSize) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initViewDataHashMap();
    }

    /** Shows the popup below the anchor; the stand-in does not rearrange by direction. */
    protected void showWithViewOfDirection(View anchor, int direction) {
        if (anchor != null) {
            showAsDropDown(anchor);
        }
    }

    public void onDestroy() {
        dismiss();
    }
}
