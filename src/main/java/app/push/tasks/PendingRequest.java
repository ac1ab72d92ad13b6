/*
 * A request on its way to the push service, with the call that completes its Task.
 */
package app.push.tasks;

public class PendingRequest {
    public final PushRequest request;
    public final ApiCall<?> call;

    public PendingRequest(PushRequest request, ApiCall<?> call) {
        this.request = request;
        this.call = call;
    }
}
