/*
 * Turns the h value and payload of a push call into its task's outcome: code zero with a
 * BooleanResult payload sets the result, anything else sets an exception.
 */
package app.push.tasks;

import android.util.Log;

import com.hihonor.push.sdk.h;

import app.push.tasks.BooleanResult;

public class BooleanTask extends ApiCall<BooleanResult>  {

    public BooleanTask(String uri, ApiOptions params) {
        super(uri, params);
    }

    @Override
    public void onComplete(h error, Object data) {
        // A null h is replaced by an unknown error, so the code read below never comes from a
        // null.
        if (error == null) {
            error = ErrorCode.ERROR_UNKNOWN.toException();
        }
        int code = error.o00O0Ooo;
        // status code 0 means success
        if (code == 0) {
            if (data instanceof BooleanResult) {
                this.callback.setResult((BooleanResult) data);
                return;
            }
            // Code zero with a payload of any other type, including null, becomes an internal
            // error.
            error = ErrorCode.ERROR_INTERNAL_ERROR.toException();
        }
        Log.e("BooleanTask", "task execute failed. error:" + error.o00O0Ooo);
        this.callback.setException(error);
    }
}
