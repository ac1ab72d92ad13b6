/*
 * Stand-in for HMS location's BaseResponse (Huawei's SDK, not served): the JSON envelope of its
 * servers, {"code": "0", "msg": "..."}, "0" meaning success.
 */
package com.huawei.location.lite.common.http.response;

public class BaseResponse {
    public String code;
    public String msg;

    public String getApiCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return "0".equals(code);
    }
}
