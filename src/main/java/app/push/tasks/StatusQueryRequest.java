/*
 * Asks the push service whether push is on; the answer's "status" is the BooleanResult.
 */
package app.push.tasks;

import android.os.Bundle;

public class StatusQueryRequest extends PushRequest {

    public StatusQueryRequest(String uri, ApiOptions options) {
        super(uri, options);
    }

    @Override
    public ApiCall<?> newCall() {
        return new BooleanTask(uri, options);
    }

    @Override
    public Object parseResult(Bundle result) {
        return new BooleanResult(result != null && result.getBoolean("status"));
    }
}
