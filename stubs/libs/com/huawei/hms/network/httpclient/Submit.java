/*
 * Stand-in for HMS NetworkKit's Submit (Huawei's SDK, not served): a prepared call that execute
 * sends.
 */
package com.huawei.hms.network.httpclient;

import java.io.IOException;

public interface Submit<T> {
    Response<T> execute() throws IOException;
}
