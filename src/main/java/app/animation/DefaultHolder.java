/*
 * Holds one DefaultHolder instance, created once when the class initializes.
 */
package app.animation;

import androidx.annotation.NonNull;

public final class DefaultHolder {

    @NonNull
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
