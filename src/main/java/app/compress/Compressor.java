/*
 * Contract for compressing whatever a nullable url points to, with optional callback and quality.
 */
package app.compress;

import android.content.Context;

import annotation.NonNull2;
import annotation.Nullable2;

public interface Compressor {
    void compress(
            @NonNull2 Context context,
            @Nullable2 String url,
            @Nullable2 CompressCallback callback,
            @Nullable2 Integer quality
    );

    public static final class DefaultImpls {
        /**
         * Forwards the extra mask and marker to CompressorKt, which turns omitted arguments into
         * their defaults before calling compress.
         */
        public static void compress(Compressor compressor, Context context, String url, CompressCallback callback, Integer quality, int defaultsMask, Object marker) {
            CompressorKt.compress(compressor, context, url, callback, quality, defaultsMask, marker);
        }
    }
}
