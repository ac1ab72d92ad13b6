/*
 * Reports how a call ended, always with an int code: success or failure carry a BaseResponse, and
 * an error carries a message.
 */
package app.api;

import com.obroria.likes.model.BaseResponse;

import androidx.annotation.Nullable;

public interface ResponseCallback {
    void onSuccess(int code, @Nullable BaseResponse<Object> response);
    void onFailure(int code, @Nullable BaseResponse<Object> response);
    void onError(int code, @Nullable String msg);
}
