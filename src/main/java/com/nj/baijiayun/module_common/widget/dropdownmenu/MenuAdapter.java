package com.nj.baijiayun.module_common.widget.dropdownmenu;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Menus of a DropDownMenu: one tab title and one dropdown view per position.
 */
public interface MenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    /**
     * Space left under the dropdown view, in px.
     */
    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
