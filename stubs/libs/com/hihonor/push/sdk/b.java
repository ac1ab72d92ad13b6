/*
 * Stand-in for the Honor push SDK's request holder (obfuscated name kept; the SDK is not served):
 * the request uri (o00O0Ooo), its header (o00O0o00) and body (o00oOOo), sent to the push service.
 */
package com.hihonor.push.sdk;

import android.os.Bundle;

public class b {
    public final String o00O0Ooo;
    public final Bundle o00O0o00;
    public final Bundle o00oOOo;

    public b(String uri, Bundle header, Bundle body) {
        this.o00O0Ooo = uri;
        this.o00O0o00 = header;
        this.o00oOOo = body;
    }
}
