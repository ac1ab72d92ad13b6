/*
 * Holds two strings, declared non-null, and stores them as given in first and second.
 */
package app.patch;

import androidx.annotation.NonNull;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(@NonNull String first, @NonNull String second) {
        this.first = first;
        this.second = second;
    }
}
