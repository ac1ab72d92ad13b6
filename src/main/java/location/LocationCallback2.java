/*
 * Told by a scanner each time a new scan has been stored in the PositionCache.
 */
package location;

public interface LocationCallback2 {
    void onScanComplete();
}
