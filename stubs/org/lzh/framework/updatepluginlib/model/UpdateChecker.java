// Stand-in for org.lzh.framework.updatepluginlib.model.UpdateChecker (UpdatePlugin 2.x, not served).
package org.lzh.framework.updatepluginlib.model;

public interface UpdateChecker {
    /** True when the parsed update is newer than the installed app. Runs on the check thread. */
    boolean check(Update update) throws Exception;
}
