/*
 * Enables Xiaomi push on the shared PushConfig.Builder from two AndroidManifest meta-data values.
 * RongPushPlugin loads it by reflection, and an exception thrown here is only logged, so
 * enableMiPush is then not called.
 */
package io.rong.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.rong.push.pushconfig.PushConfig;

/**
 * xiaomi 推送平台插件，从 AndroidManifest.xml 的 meta-data 中读取 xiaomi 推送配置.
 */
public class XiaoMiPushPlugin implements IPushPlugin {
    private static final String TAG = "XiaoMiPushPlugin";
    // xiaomi appId 在 manifest 中的 meta-data 名称
    private static final String XIAO_MI_APP_ID = "RONG_MI_PUSH_APP_ID";
    // xiaomi appKey 在 manifest 中的 meta-data 名称
    private static final String XIAO_MI_APP_KEY = "RONG_MI_PUSH_APP_KEY";

    @Override
    public void initConfig(@NonNull Context context, @NonNull PushConfig.Builder pushConfig)
            throws Exception {
        // The value under RONG_MI_PUSH_APP_ID becomes the first argument of enableMiPush, and the
        // value under RONG_MI_PUSH_APP_KEY the second.
        String xiaomiAppId = MetaDataReader.readMetaData(context, XIAO_MI_APP_ID);
        String xiaoMiAppKey = MetaDataReader.readMetaData(context, XIAO_MI_APP_KEY);
        // If either value is null or empty, this throws before the builder is touched.
        if (TextUtils.isEmpty(xiaoMiAppKey) || TextUtils.isEmpty(xiaomiAppId)) {
            throw new RuntimeException("xiaomiAppId or xiaomiAppKey is null");
        } else {
            pushConfig.enableMiPush(xiaomiAppId, xiaoMiAppKey);
        }
    }
}
