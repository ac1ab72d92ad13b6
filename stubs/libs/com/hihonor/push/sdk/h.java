/*
 * Stand-in for the Honor push SDK's exception class (obfuscated name kept; the SDK is not served):
 * a push failure with its error code (o00O0Ooo) and message (o00O0o00).
 */
package com.hihonor.push.sdk;

public class h extends Exception {
    public final int o00O0Ooo;
    public final String o00O0o00;

    public h(int code, String message) {
        super(message);
        this.o00O0Ooo = code;
        this.o00O0o00 = message;
    }
}
