/*
 * Response envelope whose status separates finished work from work still in progress. 200 means
 * success, and 202, 203, 204 or 205 make isProcessing true. Any other status, such as 0 when unset
 * or 500, makes both checks false, so callers must handle it as a failure themselves.
 */
package com.nj.baijiayun.module_common.base;

import java.util.List;

public class StatusResponse<T> {
    private static final int CODE_ACCEPTED = 202;
    private static final int CODE_QUEUED = 203;
    private static final int CODE_PROCESSING = 204;
    private static final int CODE_PENDING = 205;

    private int status;
    private String msg;
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isProcessing() {
        // For example, status 203 gives isProcessing true and isSuccess false. Status 201 gives
        // false for both, because the four codes are compared one by one rather than as a range.
        return CODE_ACCEPTED == status || CODE_QUEUED == status || CODE_PROCESSING == status || CODE_PENDING == status;
    }

    public boolean isSuccess() {
        return 200 == status;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
