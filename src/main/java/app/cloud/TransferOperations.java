/*
 * Contract for downloading a path and for uploading a local path to a target, reporting through
 * optional callbacks. The nested defaults class only forwards to TransferBridge, which replaces
 * the flagged arguments with null before calling these methods. Implementations must therefore
 * accept null callbacks and a null index.
 */
package app.cloud;

import androidx.annotation.Nullable;

public interface TransferOperations {
    void downLoad(@Nullable String path, @Nullable StatusCallback statusCallback);

    void upload2(@Nullable String path, @Nullable String targetPath, @Nullable PartCallback partCallback, @Nullable ProgressCallback progressCallback, @Nullable Integer index);

    // Entry points for calls that leave out trailing arguments; the bits of mask mark the omitted ones.
    public static final class TransferDefaults {
        public static void upload(TransferOperations transferOperations, String path, String targetPath, PartCallback partCallback, ProgressCallback progressCallback, Integer index, int mask, Object handler) {
            TransferBridge.upload(transferOperations, path, targetPath, partCallback, progressCallback, index, mask, handler);
        }

        public static void downLoad(TransferOperations transferOperations, String path, StatusCallback statusCallback, int mask, Object handler) {
            TransferBridge.downLoad(transferOperations, path, statusCallback, mask, handler);
        }
    }
}
