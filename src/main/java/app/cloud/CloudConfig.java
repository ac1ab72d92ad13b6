/*
 * Holds the app id, region and app name as fixed static settings for the cloud client.
 */
package app.cloud;

import app.annotation.NonNull2;

public final class CloudConfig {
    @NonNull2
    public static final String appId = "YOUR_APP_ID";
    @NonNull2
    public static final String region = "ap-shanghai";
    @NonNull2
    public static final String appName = "dating";
}
