/*
 * Stand-in for the HMS UCS credential kit's CredentialClient (Huawei's SDK, not served): the
 * client that app.jws.ApplyCredentialHandler is built for; the handler only keeps it.
 */
package com.huawei.wisesecurity.ucs.credential;

public class CredentialClient {
}
