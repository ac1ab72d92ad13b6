/*
 * Holds the fixed platform identifier string, shared as a non-null constant.
 */
package app.http;

import androidx.annotation.NonNull;

/**
 * Platform constants.
 * */
public final class PlatformConstants {

    @NonNull
    public static final String platform = "android";

}
