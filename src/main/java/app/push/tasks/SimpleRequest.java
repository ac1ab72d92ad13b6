/*
 * A push call whose answer is only success or an error code.
 */
package app.push.tasks;

public class SimpleRequest extends PushRequest {

    public SimpleRequest(String uri, ApiOptions options) {
        super(uri, options);
    }

    @Override
    public ApiCall<?> newCall() {
        return new VoidTask(uri, options);
    }
}
