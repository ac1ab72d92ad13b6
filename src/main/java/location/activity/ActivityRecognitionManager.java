/*
 * Singleton front for activity recognition and activity transition requests, which forwards each
 * call to the ActivityRecognitionImpl instance it fetches when it is built. getInstance creates
 * the one manager lazily. Its declared return type, ActivityRecognitionApi, declares no methods,
 * so callers must cast the result to ActivityRecognitionManager to make any request.
 */
package location.activity;

import com.huawei.hms.location.entity.activity.ActivityTransitionRequest;
import com.huawei.location.base.activity.callback.ARCallback;
import com.huawei.location.base.activity.callback.ATCallback;
import com.huawei.location.base.activity.entity.ClientInfo;

import app.util2.LocationExecutor;

import app.log.Logger;

public class ActivityRecognitionManager implements ActivityRecognitionApi {
    /**
     * Zero-length array used only as the monitor object that guards creation of the singleton.
     */
    public static final byte[] lock = new byte[0];
    /**
     * The field is volatile so that a thread passing the unlocked null check sees a fully built
     * manager.
     */
    public static volatile ActivityRecognitionApi instance;
    public ActivityRecognitionImpl impl;

    public ActivityRecognitionManager() {
        impl = ActivityRecognitionImpl.getInstance();
        // Also calls LocationExecutor's own getInstance when the manager is built; the result is
        // not kept.
        LocationExecutor.getInstance();
    }

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second check stops two racing threads from each creating a manager.
     */
    public static ActivityRecognitionApi getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ActivityRecognitionManager();
                }
            }
        }
        return instance;
    }

    public void requestActivityUpdates(long detectionIntervalMillis, ARCallback rPCCallback,
            ClientInfo clientInfo) {
        Logger.infoMessage("HwActivityRecognitionManager", "requestActivityUpdates begin.");
        // The request logs a line and then is delegated unchanged; removal works the same way with
        // the same callback and client.
        impl.requestActivityUpdates(detectionIntervalMillis, rPCCallback, clientInfo);
    }

    public void removeActivityUpdates(ARCallback rPCCallback, ClientInfo clientInfo) {
        Logger.infoMessage("HwActivityRecognitionManager", "removeActivityUpdates begin.");
        impl.removeActivityUpdates(rPCCallback, clientInfo);
    }

    public void requestActivityTransitionUpdates(String pkg,
            ActivityTransitionRequest activityTransitionRequest, ATCallback iRawActivityCallback,
            ClientInfo clientInfo) {
        // Transition requests and removals are delegated without logging.
        impl.requestActivityTransitionUpdates(activityTransitionRequest, iRawActivityCallback, clientInfo);
    }

    public void removeActivityTransitionUpdates(String pkg, ATCallback iRawActivityCallback,
            ClientInfo clientInfo) {
        impl.removeActivityTransitionUpdates(iRawActivityCallback, clientInfo);
    }

}
