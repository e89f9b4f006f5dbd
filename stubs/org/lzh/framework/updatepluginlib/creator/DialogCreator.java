// Stand-in for org.lzh.framework.updatepluginlib.creator.DialogCreator (UpdatePlugin 2.x, not
// served): makes the "new version" dialog; its buttons call sendDownloadRequest or sendUserCancel.
package org.lzh.framework.updatepluginlib.creator;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DialogCreator {

    private UpdateBuilder builder;

    public final void setBuilder(UpdateBuilder builder) {
        this.builder = builder;
    }

    public abstract Dialog create(Update update, Activity activity);

    /** Starts downloading update (the user accepted it). */
    public void sendDownloadRequest(Update update) {
        if (builder != null) {
            builder.requestDownload(update);
        }
    }

    /** Tells the check callback that the user declined. */
    public void sendUserCancel() {
        if (builder != null && builder.getCheckCB() != null) {
            builder.getCheckCB().onUserCancel();
        }
    }
}
