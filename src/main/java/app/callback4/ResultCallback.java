/*
 * Callback reporting an asynchronous result as typed data or a nullable failure message.
 */
package app.callback4;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    public void onSuccess(T data);
    public void onFailure(@Nullable String msg);
}
