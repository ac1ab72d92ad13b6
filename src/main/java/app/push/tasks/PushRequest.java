/*
 * A call to the push service: its uri, a header made by PushUtils2.buildRequestHeader, the
 * ApiCall that turns the answer into the Task's result, and how the answer's Bundle is read.
 */
package app.push.tasks;

import android.os.Bundle;

public abstract class PushRequest {
    public final String uri;
    public final ApiOptions options;
    public Bundle requestHeader;

    protected PushRequest(String uri, ApiOptions options) {
        this.uri = uri;
        this.options = options;
    }

    public abstract ApiCall<?> newCall();

    public Object parseResult(Bundle result) {
        return null;
    }
}
