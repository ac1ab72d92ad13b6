/*
 * Names of animatable properties (alpha, rotation, translation, scale and background colour) kept
 * as shared string constants, so every caller passes exactly the same name.
 */
package app.animation;

import androidx.annotation.NonNull;

public final class AnimationProperties {

    /**
     * Unlike the other values, this one starts with an upper-case letter, so a lookup that matches
     * names by exact case must use "BackgroundColor".
     */
    @NonNull
    public static final String backgroundColor = "BackgroundColor";

    @NonNull
    public static final String alpha = "alpha";

    @NonNull
    public static final String rotation = "rotation";

    @NonNull
    public static final String rotationX = "rotationX";

    @NonNull
    public static final String rotationY = "rotationY";

    @NonNull
    public static final String translationY = "translationY";

    @NonNull
    public static final String translationX = "translationX";

    @NonNull
    public static final String scaleX = "scaleX";

    @NonNull
    public static final String scaleY = "scaleY";
}
