/* Stand-in for HMS location activity recognition (vendor SDK, not served; a device sensor service): receives recognition results. */
package com.huawei.location.base.activity.callback;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;

public interface ARCallback {
    void onActivityRecognition(ActivityRecognitionResult result);
}
