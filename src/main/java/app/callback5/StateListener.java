/*
 * Callbacks marking an operation's start and finish, plus an error with a non-null message.
 */
package app.callback5;

import annotation.NonNull2;

public interface StateListener {
    void onError(@NonNull2 String message);
    void onStart();
    void onFinish();
}
