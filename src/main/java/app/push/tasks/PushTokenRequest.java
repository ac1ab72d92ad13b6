/*
 * Asks the push service for this app's token; the answer's "push_token" is the PushTokenResult.
 */
package app.push.tasks;

import android.os.Bundle;

public class PushTokenRequest extends PushRequest {

    public PushTokenRequest(String uri, ApiOptions options) {
        super(uri, options);
    }

    @Override
    public ApiCall<?> newCall() {
        return new PushTokenTask(uri, options);
    }

    @Override
    public Object parseResult(Bundle result) {
        return new PushTokenResult(result != null ? result.getString("push_token") : null);
    }
}
