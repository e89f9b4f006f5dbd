// Stand-in for the live-class UI SDK's BaseUIUtils (com.baijiayun.liveuibase.utils).
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class BaseUIUtils {
    public static void hideSoftInput(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
