/* Stand-in for MobSDK / MobLink / ShareSDK (Mob, not served): the members the app calls; no Mob service is reached. */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable error);

    void onCancel(Platform platform, int action);
}
