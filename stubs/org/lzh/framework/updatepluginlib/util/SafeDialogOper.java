// Stand-in for org.lzh.framework.updatepluginlib.util.SafeDialogOper (UpdatePlugin 2.x, not served):
// shows or dismisses a dialog only while its activity is still alive.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class SafeDialogOper {

    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing() || !isAlive(dialog)) {
            return;
        }
        dialog.show();
    }

    public static void safeDismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing() || !isAlive(dialog)) {
            return;
        }
        dialog.dismiss();
    }

    private static boolean isAlive(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
