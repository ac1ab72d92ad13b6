/*
 * Start, stop and set a repeat interval, in milliseconds, for a scan strategy.
 */
package scanmodel;

public interface ScanModel {

    void start();

    void setScanInterval(long mills);

    void stop();
}
