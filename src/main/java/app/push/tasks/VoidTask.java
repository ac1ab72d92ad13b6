/*
 * Completes a task that carries no value: code zero sets a null result, and any other code sets
 * the h value as the exception.
 */
package app.push.tasks;

import android.util.Log;

import com.hihonor.push.sdk.h;

import app.push.tasks.VoidResult;

public class VoidTask extends ApiCall<VoidResult>  {

    public VoidTask(String uri,ApiOptions params){
        super(uri,params);
    }


    @Override
    public void onComplete(h error, Object result) {
        // A null h is replaced by an unknown error, so a missing h never counts as success.
        if (error == null) {
            error = ErrorCode.ERROR_UNKNOWN.toException();
        }
        int statusCode = error.o00O0Ooo;
        // status code 0 means success
        if (statusCode == 0) {
            callback.setResult(null);
            return;
        }

        Log.e("VoidTask", "task execute failed. error:" + error.o00O0Ooo);
        this.callback.setException(error);
    }
}
