/* Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served): the members the app calls. */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;

/**
 * The storage service. Objects are kept in a local store: the folder named by the system property
 * "cos.store", else files/cos of the app; bucket and key make the path below it.
 */
public class CosXmlService {
    final BasicLifecycleCredentialProvider credentialProvider;
    final String region;
    private final File store;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
        this.region = config.region;
        String dir = System.getProperty("cos.store");
        store = dir != null ? new File(dir) : new File(context.getFilesDir(), "cos");
    }

    /** The provider's credentials; an upload fails without valid ones. */
    public void credentials() throws Exception {
        credentialProvider.getCredentials();
    }

    public File objectFile(String bucket, String cosPath) {
        return new File(new File(store, bucket), cosPath);
    }

    public String accessUrl(String bucket, String cosPath) {
        return bucket + ".cos." + region + ".myqcloud.com/" + (cosPath.startsWith("/") ? cosPath.substring(1) : cosPath);
    }
}
