/*
 * Receives nullable text at an operation's start, success and failure.
 */
package app.callback6;

import app.annotation.Nullable2;

public interface TextCallback {
    void onStart(@Nullable2 String text);

    void onSuccess(@Nullable2 String text);

    void onFailure(@Nullable2 String text);
}
