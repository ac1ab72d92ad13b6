/* Stand-in for HMS location activity recognition (vendor SDK, not served; a device sensor service): the client a request comes from,
 * handed on by location.activity.ActivityRecognitionManager. */
package com.huawei.location.base.activity.entity;

public class ClientInfo {
}
