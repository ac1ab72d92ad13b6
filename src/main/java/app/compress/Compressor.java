/*
 * Contract for compressing whatever a nullable url points to, with optional callback and quality.
 */
package app.compress;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Compressor {
    void compress(
            @NonNull Context context,
            @Nullable String url,
            @Nullable CompressCallback callback,
            @Nullable Integer quality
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
