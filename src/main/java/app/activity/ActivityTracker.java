/*
 * Debounces activity recognition results: the inner callback picks the most confident detected
 * type and feeds it to handleResult, which keeps a confirmed status and reports to
 * RiemannSoftArService only once a change has persisted. The public statuses and counters are
 * shared state changed on every callback, and reset returns them all to their starting values.
 */
package app.activity;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;
import com.huawei.hms.location.entity.activity.DetectedActivity;
import com.huawei.location.activity.RiemannSoftArService;
import com.huawei.location.base.activity.callback.ARCallback;

import app.log.Logger;

import java.util.List;

/**
 * Tracks activity recognition results and reports a status change once it has held long enough.
 */

public class ActivityTracker {
    /**
     * Initial value, no status known yet.
     */
    private static final int STILL = -2;

    /**
     * Status after the previous status was left and no new one is confirmed yet.
     */
    private static final int PRE_IN_VEHICLE = -1;

    /**
     * Number of results a change must persist, counted in calls to handleResult rather than in
     * time.
     */
    private final static int STATUS_STATUS_HOLD_TIME = 10;

    public List<DetectedActivity> probableActivities;

    public int currentStatus = STILL;

    public int latestResult = STILL;

    public int candidateStatus = STILL;

    /**
     * Set to 1 while a differing result is pending; cleared when the old status holds again or a
     * new candidate is confirmed.
     */
    public int changeFlag = 0;

    public int changeCount = 0;

    public int candidateCount = 0;

    public int sameCount = 0;

    public ActivityCallback callback = new ActivityCallback();

    /**
     * Subscribe result.
     *
     * @return ar callback result
     */
    public ActivityCallback getCallback() {
        return callback;
    }

    public class ActivityCallback implements ARCallback {
        public ActivityCallback() {
        }

        @Override
        public void onActivityRecognition(ActivityRecognitionResult result) {
            probableActivities = result.getProbableActivities();
            if (probableActivities == null) {
                Logger.error("ATProvider", "detectedActivities is null.");
                return;
            }

            // Calculate the activity type with the highest confidence, skipping type 2.
            int httpActionType = -1;
            int maxConfidenceValue = -1;
            // The strict comparison keeps the first entry on ties; an empty list, or one holding
            // only type 2, leaves -1, which is then handled like any other type.
            for (int i = 0; i < probableActivities.size(); i++) {
                if (probableActivities.get(i).getType() != 2 &&
                        probableActivities.get(i).getConfidence() > maxConfidenceValue) {
                    maxConfidenceValue = probableActivities.get(i).getConfidence();
                    httpActionType = probableActivities.get(i).getType();
                }
            }
            handleResult(httpActionType);
        }
    }

    /**
     * Reset.
     */
    public void reset() {
        currentStatus = STILL;
        latestResult = STILL;
        candidateStatus = STILL;
        changeFlag = 0;
        changeCount = 0;
        candidateCount = 0;
        sameCount = 0;
    }

    private void handleResult(int result) {
        Logger.infoMessage("ATProvider", " GET NEW RESULT : " + result + " currentStatus is : " + currentStatus);
        latestResult = result;

        // The first result after construction or reset is adopted and reported at once, with no
        // hold.
        if (currentStatus == STILL) {
            currentStatus = result;
            reportStatus(currentStatus, 1);
            return;
        }
        if (result == currentStatus) {
            if (changeFlag != 0) {
                // Counts every matching result while a change is pending, not just consecutive
                // ones; ten of them cancel the pending change.
                sameCount++;
                if (sameCount >= STATUS_STATUS_HOLD_TIME) {
                    changeFlag = 0;
                    changeCount = 0;
                    candidateCount = 0;
                    sameCount = 0;
                }
            }
        } else {
            changeCount++;
            changeFlag = 1;
            // A fresh candidate is only recorded here, so its count starts at 0 and needs ten more
            // matching results.
            if ((candidateStatus == STILL || candidateStatus == PRE_IN_VEHICLE)
                    && (result != PRE_IN_VEHICLE || changeCount == 1)) {
                candidateStatus = result;
                return;
            }
            // Example: with status 3, eleven results of 7 arrive; the tenth makes changeCount 10,
            // reports 3 with 2 and sets PRE_IN_VEHICLE, and the eleventh brings candidateCount to
            // 10, so 7 becomes current and is reported with 1.
            if (changeCount == STATUS_STATUS_HOLD_TIME) {
                if (currentStatus != PRE_IN_VEHICLE) {
                    reportStatus(currentStatus, 2);
                }
                currentStatus = PRE_IN_VEHICLE;
            }
            if (latestResult == candidateStatus) {
                candidateCount++;
            } else {
                candidateStatus = latestResult;
                candidateCount = 1;
            }
            if (candidateCount >= STATUS_STATUS_HOLD_TIME) {
                changeFlag = 0;
                changeCount = 0;
                candidateCount = 0;
                sameCount = 0;
                currentStatus = candidateStatus;
                candidateStatus = PRE_IN_VEHICLE;
                reportStatus(currentStatus, 1);
            }
        }
    }

    /**
     * Passes the status and flag to the service singleton; handleResult uses 1 when a status is
     * confirmed and 2 when one is left.
     */
    public final void reportStatus(int statu, int inOrOut) {
        Logger.infoMessage("ATProvider", "report ！  statu is : " + currentStatus + " inOrOut is : " + inOrOut);
        RiemannSoftArService.getInstance().onStatusChanged(statu, inOrOut);
    }
}
