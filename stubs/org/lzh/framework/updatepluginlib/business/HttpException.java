// Stand-in for org.lzh.framework.updatepluginlib.business.HttpException (UpdatePlugin 2.x, not
// served): a non-2xx answer from the update server.
package org.lzh.framework.updatepluginlib.business;

public class HttpException extends RuntimeException {

    private final int code;
    private final String errorMsg;

    public HttpException(int code, String errorMsg) {
        super("HTTP " + code + ": " + errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
