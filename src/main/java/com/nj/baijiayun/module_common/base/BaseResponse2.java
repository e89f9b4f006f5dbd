/*
 * Generic response envelope holding a numeric code, a message and a typed payload. isSuccess is
 * true only for 200 and isNeedLogin only for 401. Any other code, including 0 when the field is
 * never set, counts as neither. getStatus and setStatus read and write the code field.
 */
package com.nj.baijiayun.module_common.base;

public class BaseResponse2<T> {
    private static final String CODE5 = "Token has expired";
    private static final int CODE1 = 401;
    private int code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return code;
    }

    public boolean isNeedLogin() {
        return CODE1 == code;
    }

    public boolean isSuccess() {
        return 200 == code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int code) {
        this.code = code;
    }
}
