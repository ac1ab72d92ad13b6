/*
 * Contract for running a request asynchronously through a Callback or synchronously, returning the
 * body as a string, raw bytes or a parsed BaseResponse subtype.
 */
package http;

import com.huawei.location.lite.common.http.response.BaseResponse;

import net.gardanex.ErrorCodeException;
import net.gardanex.ServerResponseException;

import net.callback.Callback;

public interface HttpCall {

    <T extends BaseResponse> void enqueue(Callback<T> responseCallback);

    String execute() throws ServerResponseException, ErrorCodeException;

    byte[] executeBytes() throws ServerResponseException, ErrorCodeException;

    <T extends BaseResponse> T execute(Class<T> clazz) throws ServerResponseException, ErrorCodeException;
}
