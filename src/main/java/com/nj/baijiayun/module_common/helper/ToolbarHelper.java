package com.nj.baijiayun.module_common.helper;

import androidx.appcompat.widget.Toolbar;

/**
 * Title setup for toolbars that pages place in their own layout.
 */
public class ToolbarHelper {

    public static void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
    }
}
