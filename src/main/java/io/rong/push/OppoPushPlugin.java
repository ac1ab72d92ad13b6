/*
 * Enables OPPO push on the shared PushConfig.Builder from two AndroidManifest meta-data values.
 * RongPushPlugin creates it by reflection through its implicit no-argument constructor. Any
 * exception thrown here is only logged, so enableOppoPush is then simply not called.
 */
package io.rong.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

/**
 * oppo 推送平台插件，从 AndroidManifest.xml 的 meta-data 中读取 oppo 推送配置.
 * */
public class OppoPushPlugin implements IPushPlugin {
    private static final String TAG = "OppoPushPlugin";
    // oppo appId 在 manifest 中的 meta-data 名称
    private static final String OPPO_APP_KEY = "RONG_OPPO_PUSH_APP_KEY";
    // oppo appKey 在 manifest 中的 meta-data 名称
    private static final String OPPO_APP_SECRET = "RONG_OPPO_PUSH_APP_SECRET";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder pushConfig)
            throws Exception {
        // The value under RONG_OPPO_PUSH_APP_KEY is passed as the first argument of
        // enableOppoPush, and the value under RONG_OPPO_PUSH_APP_SECRET as the second.
        String oppoAppId = MetaDataReader.readMetaData(context, OPPO_APP_KEY);
        String oppoAppKey = MetaDataReader.readMetaData(context, OPPO_APP_SECRET);
        // If either value is null or empty, this throws before the builder is touched.
        if (TextUtils.isEmpty(oppoAppKey) || TextUtils.isEmpty(oppoAppId)) {
            throw new RuntimeException("oppoAppId or oppoAppKey is null");
        } else {
            pushConfig.enableOppoPush(oppoAppId, oppoAppKey);
        }
    }
}
