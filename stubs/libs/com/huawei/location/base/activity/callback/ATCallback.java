/* Stand-in for HMS location activity recognition (vendor SDK, not served; a device sensor service): the activity-transition callback type held by app.callback2.ATCallbackManager. */
package com.huawei.location.base.activity.callback;

public interface ATCallback {
}
