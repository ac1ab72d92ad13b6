/*
 * Receives nullable text at an operation's start, success and failure.
 */
package app.callback6;

import androidx.annotation.Nullable;

public interface TextCallback {
    void onStart(@Nullable String text);

    void onSuccess(@Nullable String text);

    void onFailure(@Nullable String text);
}
