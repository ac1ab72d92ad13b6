/*
 * Single callback delivering an integer result code together with a non-null message.
 */
package app.callback5;

import androidx.annotation.NonNull;

public interface ResultCallback {

    void onResult(int code, @NonNull String message);

}
