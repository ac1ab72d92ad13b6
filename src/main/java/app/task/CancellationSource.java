/*
 * Owner side of cancellation, which requests cancel on the token it hands out.
 */
package app.task;

import app.tasks.CancellationTokenImpl;

public class CancellationSource {
    public CancellationTokenImpl tokenImpl = new CancellationTokenImpl();
    public void cancel() {
        // The object returned by getToken receives the request, so callbacks registered on it can
        // fire.
        tokenImpl.requestCancel();
    }
    public CancellationToken getToken() {
        return tokenImpl;
    }
}
