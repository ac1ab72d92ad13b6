/*
 * Applies default arguments for TransferOperations calls: each set bit in mask replaces one
 * argument with null, and the call is then forwarded. A non-null handler always throws, so callers
 * must pass null for it.
 */
package app.cloud;

public final class TransferBridge {
    public static void downLoad(TransferOperations transferOperations, String path, StatusCallback statusCallback, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downLoad");
        }
        // Bit 2 marks the status callback as omitted; path is always passed as given.
        if ((mask & 2) == 0) {
            transferOperations.downLoad(path, statusCallback);
        } else {
            transferOperations.downLoad(path, null);
        }
    }

    public static void upload(TransferOperations transferOperations, String path, String targetPath, PartCallback partCallback, ProgressCallback progressCallback, Integer index, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: upload");
        }
        // Only bits 4, 8 and 16 are read, so path and targetPath pass through unchanged; for
        // example, mask 12 nulls both callbacks but keeps index.
        if ((mask & 4) != 0) {
            partCallback = null;
        }
        if ((mask & 8) != 0) {
            progressCallback = null;
        }
        if ((mask & 16) != 0) {
            index = null;
        }
        transferOperations.upload2(path, targetPath, partCallback, progressCallback, index);
    }
}
