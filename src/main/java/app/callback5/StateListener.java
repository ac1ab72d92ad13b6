/*
 * Callbacks marking an operation's start and finish, plus an error with a non-null message.
 */
package app.callback5;

import androidx.annotation.NonNull;

public interface StateListener {
    void onError(@NonNull String message);
    void onStart();
    void onFinish();
}
