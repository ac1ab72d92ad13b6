/*
 * Holds one platform name, the lowercase string android, as a shared constant.
 */
package app.api;

import androidx.annotation.NonNull;

public final class PlatformNames {
    @NonNull
    public static final String PLATFORM_ANDROID = "android";
}
