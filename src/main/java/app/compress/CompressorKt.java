/*
 * Dispatches a compress call whose omitted arguments are flagged in a mask, filling defaults
 * before invoking the real implementation.
 */
package app.compress;

import android.content.Context;

public final class CompressorKt {
    public static void compress(Compressor compressor, Context context, String url, CompressCallback callback, Integer quality, int defaultsMask, Object marker) {
        // A non-null marker is rejected before any compression starts.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: compression");
        } else {
            // Bit 8 of the mask marks quality as omitted, so its default (null) applies.
            if ((defaultsMask & 8) != 0) {
                // For example, mask 9 gives 9 & 8 = 8, so a passed quality is dropped; mask 1
                // keeps it.
                quality = null;
            }

            compressor.compress(context, url, callback, quality);
        }
    }
}
