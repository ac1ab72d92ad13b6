/*
 * Builds the process's PushConfig from the push plugins present on the classpath. init makes a
 * throwaway instance and first loads into mPluginList every class in PLUGIN_LIST that exists and
 * implements IPushPlugin. It then creates one PushConfig.Builder, applies the Rong meta-data
 * switches and lets each plugin configure it in list order. Finally it offers the builder to the
 * PushEventListener, builds it and hands the result to RongPushClient. Exceptions from one plugin
 * are logged and only skip that plugin.
 */
package io.rong.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.push.core.PushUtils;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类主要用于管理三方推送插件的初始化：通过 {@link RongPushPlugin#init(Context)} 加载已集成的推送插件，
 * 并据此生成推送配置.
 * */
public class RongPushPlugin {
    private static final String TAG = "RongPushPluginInit";
    private static final String PLUGIN_XIAOMI_PUSH = "io.rong.push.XiaoMiPushPlugin";
    private static final String PLUGIN_XIAOMI_GLOBAL_PUSH = "io.rong.push.XiaoMiGlobalPushPlugin";
    private static final String PLUGIN_HUAWEI_PUSH = "io.rong.push.HWPushPlugin";
    private static final String PLUGIN_OPPO_PUSH = "io.rong.push.OppoPushPlugin";
    private static final String PLUGIN_VIVO_PUSH = "io.rong.push.VivoPushPlugin";
    private static final String PLUGIN_MEIZU_PUSH = "io.rong.push.MeiZuPushPlugin";
    private static final String PLUGIN_FCM_PUSH = "io.rong.push.FCMPushPlugin";
    private static final String PLUGIN_HONOR_PUSH = "io.rong.push.HonorPushPlugin";
    /**
     * This order is the order in which plugins are loaded and run against the builder.
     */
    private static final String PLUGIN_LIST[] = {
        PLUGIN_XIAOMI_PUSH,
        PLUGIN_XIAOMI_GLOBAL_PUSH,
        PLUGIN_HUAWEI_PUSH,
        PLUGIN_OPPO_PUSH,
        PLUGIN_VIVO_PUSH,
        PLUGIN_MEIZU_PUSH,
        PLUGIN_FCM_PUSH,
        PLUGIN_HONOR_PUSH
    };
    /**
     * Both meta-data flags default to true when absent.
     */
    private static final String RONG_PUSH_ENABLE = "RONG_PUSH_ENABLE";
    private static final String RONG_PUSH_MESSAGE_RECEIVER_ENABLE =
            "RONG_PUSH_MESSAGE_RECEIVER_ENABLE";

    /**
     * Filled by parsePushPlugin and read by initPushPlugin. Each init call uses a new instance, so
     * the list never carries over between calls.
     */
    List<IPushPlugin> mPluginList = new ArrayList<>();

    private RongPushPlugin() {}

    /**
     * Runs before build, so the listener can still change the builder's settings.
     */
    private void callInitListener(PushConfig.Builder builder) {
        PushEventListener pushEventListener = RongPushClient.getPushEventListener();
        // 兼容 PushEventListener 不包含 onPushConfigInitFinish 的情况
        if (hasOnInitListener(pushEventListener)) {
            pushEventListener.onPushConfigInitFinish(builder);
        }
    }

    /**
     * 判断 PushEventListener 是否包含 onPushConfigInitFinish 方法.
     *
     * @param pushEventListener 需要判断是否包含 onPushConfigInitFinish 方法的实例.
     * @return 如果当前版本包含该方法返回 true，不包含则返回 false.
     */
    private boolean hasOnInitListener(PushEventListener pushEventListener) {
        // Checks the PushEventListener interface, not the instance's class. getMethod throws
        // NoSuchMethodException when the interface lacks the method, which yields false.
        if (pushEventListener == null) return false;
        try {
            PushEventListener.class.getMethod(
                    "onPushConfigInitFinish", PushConfig.Builder.class);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static void init(Context context) {
        RongPushPlugin pushPlugin = new RongPushPlugin();
        // Parsing must come first, because initPushPlugin only iterates what parsePushPlugin
        // added.
        pushPlugin.parsePushPlugin(context);
        pushPlugin.initPushPlugin(context);
    }

    private void initPushPlugin(Context context) {
        PushConfig.Builder builder = new PushConfig.Builder();
        // Rong's own switch is applied before any vendor plugin touches the builder.
        initRongPush(context, builder);
        for (IPushPlugin plugin : mPluginList) {
            try {
                // A plugin that throws, for example OppoPushPlugin with an empty key, is logged
                // and skipped; later plugins still run.
                plugin.initConfig(context, builder);
            } catch (Exception e) {
                RLog.e(
                        TAG,
                        "initPushPlugin: "
                                + plugin.getClass().getSimpleName()
                                + " init error:"
                                + e.getMessage());
            }
        }
        callInitListener(builder);
        PushConfig config = builder.build();
        RongPushClient.setPushConfig(config);
        // Logs the enabled types only when the built config has a non-empty encoding.
        if (config != null && !TextUtils.isEmpty(config.getEncodedEnabledPushTypes())) {
            FwLog.info(
                    FwLog.LogTag.L_PUSH_CONFIG_O,
                    FwLog.param("init", "initPushPlugin")
                            .add("pushTypes", config.getEncodedEnabledPushTypes()));
        }
    }

    private void initRongPush(Context context, PushConfig.Builder pushConfig) {
        try {
            ApplicationInfo ai =
                    context.getPackageManager()
                            .getApplicationInfo(
                                    context.getPackageName(), PackageManager.GET_META_DATA);
            // getBoolean returns true when the key is missing, so push stays on unless meta-data
            // sets it false. Any exception in this block is logged, and neither switch is applied.
            boolean enable = ai.metaData.getBoolean(RONG_PUSH_ENABLE, true);
            boolean receiverEnable = ai.metaData.getBoolean(RONG_PUSH_MESSAGE_RECEIVER_ENABLE, true);
            pushConfig.enableRongPush(enable);
            // Disables the receiver component only on an explicit false; nothing here re-enables
            // it.
            if (!receiverEnable) {
                PushUtils.setComponentStateDisabled(context, PushMessageReceiver.class);
            }
        } catch (Exception e) {
            RLog.e(TAG, "enable: ", e);
        }
    }

    // 通过反射加载已集成的推送插件，未集成的插件会被跳过
    private void parsePushPlugin(Context context) {
        for (String pluginName : PLUGIN_LIST) {
            try {
                // Class.forName throws for a plugin whose library is not bundled, and a class that
                // does not implement IPushPlugin fails the cast. Both cases are logged and the
                // plugin is left out. newInstance needs an accessible no-argument constructor.
                Class pushPlugin = Class.forName(pluginName);
                IPushPlugin plugin = (IPushPlugin) pushPlugin.newInstance();
                mPluginList.add(plugin);
            } catch (Exception e) {
                RLog.e(TAG, "parsePushPlugin: ", e);
            }
        }
    }
}
