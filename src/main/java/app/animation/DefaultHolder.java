/*
 * Holds one DefaultHolder instance, created once when the class initializes.
 */
package app.animation;

import annotation.NonNull2;

public final class DefaultHolder {

    @NonNull2
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
