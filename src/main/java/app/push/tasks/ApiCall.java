/*
 * Base for a push request that keeps its uri, options and the PushType2 derived from that uri, and
 * routes the returned h value and payload to a subclass's onComplete.
 */
package app.push.tasks;

import android.util.Log;

import com.hihonor.push.sdk.h;

import app.push.tasks.PendingRequest;

public abstract class ApiCall<TResult> {
    public final String uri;
    public final ApiOptions options;
    public final PushType2  pushType;

    public TaskCompletionSource<TResult> callback;
    public PendingRequest request;


    public ApiCall(String uri, ApiOptions params){
        this.uri = uri;
        this.options = params;
        this.pushType = PushType2.of(uri);
    }

    public abstract void onComplete(h datum,Object result);

    public final void dispatchResult(h datum,Object result){
        // A null callback is treated as a cancelled task, so the result is logged and dropped
        // instead of reaching onComplete.
        if (this.callback != null) {
            onComplete(datum,result);
        } else {
            Log.e("TaskApiCall", "This Task has been canceled, uri:" + this.uri);
        }
    }

}
