/* Stand-in for HMS location's activity recognition service (vendor SDK, not served; a device sensor service) behind
 * location.activity.ActivityRecognitionManager: it keeps the callbacks of the requests until they are removed; with no motion
 * sensors on this host it recognises nothing, so no callback is called. */
package location.activity;

import com.huawei.hms.location.entity.activity.ActivityTransitionRequest;
import com.huawei.location.base.activity.callback.ARCallback;
import com.huawei.location.base.activity.callback.ATCallback;
import com.huawei.location.base.activity.entity.ClientInfo;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ActivityRecognitionImpl {
    private static final ActivityRecognitionImpl INSTANCE = new ActivityRecognitionImpl();
    public final Set<ARCallback> activityCallbacks = new CopyOnWriteArraySet<>();
    public final Set<ATCallback> transitionCallbacks = new CopyOnWriteArraySet<>();

    public static ActivityRecognitionImpl getInstance() {
        return INSTANCE;
    }

    public void requestActivityUpdates(long detectionIntervalMillis, ARCallback callback, ClientInfo clientInfo) {
        activityCallbacks.add(callback);
    }

    public void removeActivityUpdates(ARCallback callback, ClientInfo clientInfo) {
        activityCallbacks.remove(callback);
    }

    public void requestActivityTransitionUpdates(ActivityTransitionRequest request, ATCallback callback, ClientInfo clientInfo) {
        transitionCallbacks.add(callback);
    }

    public void removeActivityTransitionUpdates(ATCallback callback, ClientInfo clientInfo) {
        transitionCallbacks.remove(callback);
    }
}
