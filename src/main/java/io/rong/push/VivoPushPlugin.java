/*
 * Enables vivo push on the shared PushConfig.Builder when both vivo meta-data entries are present
 * in the manifest. RongPushPlugin loads it by reflection and logs any exception it throws.
 */
package io.rong.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

/**
 * vivo 推送平台插件，从 AndroidManifest.xml 的 meta-data 中读取 vivo 推送配置.
 */
public class VivoPushPlugin implements IPushPlugin {
    private static final String TAG = "VivoPushPlugin";
    // vivo appId 在 manifest 中的 meta-data 名称
    private static final String VIVO_APP_ID = "com.vivo.push.app_id";
    // vivo appKey 在 manifest 中的 meta-data 名称
    private static final String VIVO_APP_KEY = "com.vivo.push.api_key";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder pushConfig)
            throws Exception {
        String vivoAppId = MetaDataReader.readMetaData(context, VIVO_APP_ID);
        String vivoAppKey = MetaDataReader.readMetaData(context, VIVO_APP_KEY);
        // If either entry is missing or empty, this throws before the builder is touched.
        if (TextUtils.isEmpty(vivoAppId) || TextUtils.isEmpty(vivoAppKey)) {
            throw new RuntimeException("vivoAppId or vivoAppKey is null");
        } else {
            // Only a flag is set: the id and key read above serve as a presence check and are not
            // passed to the builder.
            pushConfig.enableVivoPush(true);
        }
    }
}
