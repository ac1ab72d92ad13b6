/*
 * Stand-in for HMS NetworkKit's Response (Huawei's SDK, not served): an HTTP status code and body.
 */
package com.huawei.hms.network.httpclient;

public class Response<T> {
    private final int code;
    private final T body;

    public Response(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public T getBody() {
        return body;
    }
}
