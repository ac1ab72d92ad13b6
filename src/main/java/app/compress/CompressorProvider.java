/*
 * Singleton giving out Compressor instances built through InstanceFactory with
 * CompressorSupplier.INSTANCE.
 */
package app.compress;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.NonNull;
import app.manager.InstanceFactory;

@StabilityInferred(
        parameters = 1
)
public final class CompressorProvider {
    @NonNull
    public static final CompressorProvider INSTANCE = new CompressorProvider();
    public static final int STABILITY = 0;

    @NonNull
    public final Compressor getCompressor() {
        // A new InstanceFactory is built on every call; the cast fails at runtime if create
        // returns no Compressor.
        return (Compressor) new InstanceFactory<>(CompressorSupplier.INSTANCE).create();
    }
}
