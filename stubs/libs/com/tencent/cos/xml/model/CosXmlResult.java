/* Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served): the members the app calls. */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** The object's address, host and key without a scheme, as the service gives it. */
    public String accessUrl;
}
