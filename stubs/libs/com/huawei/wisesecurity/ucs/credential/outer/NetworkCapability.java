/*
 * Stand-in for the HMS UCS credential kit's NetworkCapability (Huawei's SDK, not served): the
 * network the kit posts its credential requests through (app.jws.RemoteRestClient).
 */
package com.huawei.wisesecurity.ucs.credential.outer;

import java.io.IOException;

public interface NetworkCapability {
    NetworkResponse post(NetworkRequest request) throws IOException;
}
