/* Stand-in for HMS location activity recognition (vendor SDK, not served; a device sensor service): a request for activity transitions,
 * handed on by location.activity.ActivityRecognitionManager. */
package com.huawei.hms.location.entity.activity;

public class ActivityTransitionRequest {
}
