/*
 * Stand-in for RongCloud's IM SDK native bridge (not served; see README): the callback through
 * which the cloud answers a request with a code and a value.
 */
package io.rong.imlib;

public class NativeObject {
    public interface TokenListener {
        void OnError(int code, String token);
    }
}
