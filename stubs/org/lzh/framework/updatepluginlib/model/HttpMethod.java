// Stand-in for org.lzh.framework.updatepluginlib.model.HttpMethod (UpdatePlugin 2.x, not served).
package org.lzh.framework.updatepluginlib.model;

public enum HttpMethod {
    GET, POST
}
