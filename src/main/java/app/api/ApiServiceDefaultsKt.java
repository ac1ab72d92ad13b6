/*
 * Supplies a static bridge that applies the omitted-argument mask and then calls
 * UserApi.videoAuthenticationNew directly. It follows the same rules as the bridge in
 * ApiRepository2 but works on the service interface.
 */
package app.api;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ApiServiceDefaultsKt {
    // Default-argument bridge: bit 4 of the mask leaves out the image list
    public static Object videoAuthenticationNew(UserApi userApi, String avatar, String authVideoUrl, List list, Continuation continuation, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: videoAuthenticationNew");
        }
        // Example: mask 4 or 5 clears the list, while mask 0 or 3 keeps it, because only the bit
        // with value 4 is tested.
        if ((mask & 4) != 0) {
            list = null;
        }
        return userApi.videoAuthenticationNew(avatar, authVideoUrl, list, continuation);
    }
}
