/*
 * A no-op scan strategy: every call only logs a warning, so it can fill a ScanModel slot where no
 * scanning should run.
 */
package scanmodel;

import app.log.Logger;

public class IdleScanModel implements ScanModel {

    @Override
    public void start() {
        Logger.warn("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public void setScanInterval(long mills) {
        Logger.warn("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public void stop() {
        Logger.warn("IdleModel", "current model is idle,do nothing");
    }
}
