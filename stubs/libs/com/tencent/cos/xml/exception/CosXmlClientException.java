/* Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served): the members the app calls. */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
