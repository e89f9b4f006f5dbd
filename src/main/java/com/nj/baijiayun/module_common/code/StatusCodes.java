/*
 * Integer status codes for the module: 0 for success, result codes 1000 through 1003, and the HTTP
 * success codes 200 and 202 to 205.
 */
package com.nj.baijiayun.module_common.code;

//状态码
public interface StatusCodes {
    int RESULT_SUCCESS = 0;
    int RESULT_CODE_1000 = 1000;
    int RESULT_CODE_1001 = 1001;
    int RESULT_CODE_1002 = 1002;
    int RESULT_CODE_1003 = 1003;
    int HTTP_ACCEPTED = 202;
    int HTTP_NON_AUTHORITATIVE = 203;
    int HTTP_NO_CONTENT = 204;
    int HTTP_RESET_CONTENT = 205;
    int HTTP_OK = 200;
}
