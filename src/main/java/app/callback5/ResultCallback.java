/*
 * Single callback delivering an integer result code together with a non-null message.
 */
package app.callback5;

import annotation.NonNull2;

public interface ResultCallback {

    void onResult(int code, @NonNull2 String message);

}
