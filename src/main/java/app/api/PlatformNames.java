/*
 * Holds one platform name, the lowercase string android, as a shared constant.
 */
package app.api;

import o0ooOoo.p0;

public final class PlatformNames {
    @p0
    public static final String PLATFORM_ANDROID = "android";
}
