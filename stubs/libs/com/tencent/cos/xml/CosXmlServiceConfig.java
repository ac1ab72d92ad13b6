/* Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served): the members the app calls. */
package com.tencent.cos.xml;

/** The service's settings; the local store needs neither the region nor the scheme. */
public class CosXmlServiceConfig {
    public static class Builder {
        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
