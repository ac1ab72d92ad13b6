/*
 * Reports how a call ended, always with an int code: success or failure carry a BaseResponse, and
 * an error carries a message.
 */
package app.api;

import com.obroria.likes.model.BaseResponse;

import o0ooOoo.q0;

public interface ResponseCallback {
    void onSuccess(int code, @q0 BaseResponse<Object> response);
    void onFailure(int code, @q0 BaseResponse<Object> response);
    void onError(int code, @q0 String msg);
}
