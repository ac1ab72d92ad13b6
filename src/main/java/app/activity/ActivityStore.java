package app.activity;

import com.huawei.hms.location.entity.activity.DetectedActivity;

import java.util.List;

/**
 * Activity result store instance in memory
 */

public class ActivityStore {
    /**
     * Activity result in memory
     */
    public static List<DetectedActivity> activities;
}
