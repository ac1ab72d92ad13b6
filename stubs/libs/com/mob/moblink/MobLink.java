/* Stand-in for MobSDK / MobLink / ShareSDK (Mob, not served): the members the app calls; no Mob service is reached. */
package com.mob.moblink;

import com.mob.MobSDK;

import java.util.TreeMap;

/**
 * Link ids are made here from the scene (path and parameters), so one scene always gets the same
 * id. No link opens the app on this host, so a set restore listener is kept but never called.
 */
public class MobLink {
    private static RestoreSceneListener restoreListener;

    public static void getMobID(Scene scene, ActionListener<String> listener) {
        if (!MobSDK.isPolicyGranted()) {
            listener.onError(new IllegalStateException("privacy policy not granted"));
            return;
        }
        String key = scene.getPath() + new TreeMap<>(scene.getParams());
        listener.onResult(Integer.toHexString(key.hashCode()));
    }

    public static void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreListener = listener;
    }
}
