// Stand-in for org.lzh.framework.updatepluginlib.business.UpdateWorker (UpdatePlugin 2.x, not
// served): fetches the version info (check), parses it and asks the checker whether it is newer.
package org.lzh.framework.updatepluginlib.business;

import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateChecker;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

public abstract class UpdateWorker {

    /** Requests entity and returns the response body. */
    protected abstract String check(CheckEntity entity) throws Exception;

    /**
     * Runs one check on the calling thread and reports to callback: hasUpdate, noUpdate or
     * onCheckError.
     */
    public final void checkUpdate(CheckEntity entity, UpdateParser parser, UpdateChecker checker, UpdateCheckCB callback) {
        Update update;
        boolean newer;
        try {
            String response = check(entity);
            update = parser.parse(response);
            if (update == null) {
                throw new IllegalArgumentException("UpdateParser returned no update for: " + response);
            }
            newer = checker.check(update);
        } catch (Throwable t) {
            callback.onCheckError(t);
            return;
        }
        if (newer) {
            callback.hasUpdate(update);
        } else {
            callback.noUpdate();
        }
    }
}
