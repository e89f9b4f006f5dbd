// Stand-in for org.lzh.framework.updatepluginlib.model.CheckEntity (UpdatePlugin 2.x, not served):
// the request that asks the server for the latest version.
package org.lzh.framework.updatepluginlib.model;

import java.util.HashMap;
import java.util.Map;

public class CheckEntity {

    private HttpMethod method = HttpMethod.GET;
    private String url;
    private Map<String, String> params = new HashMap<>();

    public HttpMethod getMethod() {
        return method;
    }

    public CheckEntity setMethod(HttpMethod method) {
        this.method = method;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public CheckEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public CheckEntity setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<>() : params;
        return this;
    }
}
