/*
 * The answer of an enqueued HttpCall: the parsed response, or the failure with its error code.
 */
package net.callback;

import net.gardanex.BaseApiException;

public interface Callback<T> {
    void onSuccess(T response);

    void onFailure(BaseApiException exception);
}
