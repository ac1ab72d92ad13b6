/*
 * Holds the app id, region and app name as fixed static settings for the cloud client.
 */
package app.cloud;

import androidx.annotation.NonNull;

public final class CloudConfig {
    @NonNull
    public static final String appId = "YOUR_APP_ID";
    @NonNull
    public static final String region = "ap-shanghai";
    @NonNull
    public static final String appName = "dating";
}
