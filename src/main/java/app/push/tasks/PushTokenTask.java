/*
 * Completes a token request's task: code zero with a PushTokenResult payload sets that result,
 * while a nonzero code, or zero with another payload type, sets an exception.
 */
package app.push.tasks;

import android.util.Log;

import com.hihonor.push.sdk.h;

import app.push.tasks.PushTokenResult;

public class PushTokenTask extends ApiCall<PushTokenResult>  {

    public PushTokenTask(String uri, ApiOptions params) {
        super(uri, params);
    }

    @Override
    public void onComplete(h error, Object data) {
        if (error == null) {
            error = ErrorCode.ERROR_UNKNOWN.toException();
        }
        int code = error.o00O0Ooo;
        // status code 0 means success
        if (code == 0) {
            if (data instanceof PushTokenResult) {
                this.callback.setResult((PushTokenResult) data);
                return;
            }
            // Code zero without a PushTokenResult payload, including a null payload, is reported
            // as an internal error.
            error = ErrorCode.ERROR_INTERNAL_ERROR.toException();
        }
        Log.e("GetPushTokenTask", "task execute failed. error:" + error.o00O0Ooo);
        this.callback.setException(error);
    }
}
