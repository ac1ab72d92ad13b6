/*
 * Stand-in for the HMS UCS credential kit's NetworkResponse (Huawei's SDK, not served): an HTTP
 * status code and the body that came with it.
 */
package com.huawei.wisesecurity.ucs.credential.outer;

public class NetworkResponse {
    private final int code;
    private final String body;

    public NetworkResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
