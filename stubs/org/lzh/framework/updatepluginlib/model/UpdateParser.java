// Stand-in for org.lzh.framework.updatepluginlib.model.UpdateParser (UpdatePlugin 2.x, not served).
package org.lzh.framework.updatepluginlib.model;

public interface UpdateParser {
    /** Turns the server's response into an Update; runs on the check thread. */
    Update parse(String response) throws Exception;
}
