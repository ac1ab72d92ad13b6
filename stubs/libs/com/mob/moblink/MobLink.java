/* Stand-in for MobSDK / MobLink / ShareSDK (Mob, not served): the members the app calls; no Mob service is reached. */
package com.mob.moblink;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Link ids are made here from the scene (path and parameters), so one scene always gets the same
 * id, and the scene is kept under it. restore plays what MobLink does when a link is opened on
 * this host: the set restore listener is told the kept scene (or that none is kept); no screen
 * is opened for it.
 */
public class MobLink {
    private static RestoreSceneListener restoreListener;
    private static final Map<String, Scene> scenes = new HashMap<>();

    public static void getMobID(Scene scene, ActionListener<String> listener) {
        if (!MobSDK.isPolicyGranted()) {
            listener.onError(new IllegalStateException("privacy policy not granted"));
            return;
        }
        String key = scene.getPath() + new TreeMap<>(scene.getParams());
        String id = Integer.toHexString(key.hashCode());
        scenes.put(id, scene);
        listener.onResult(id);
    }

    public static void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreListener = listener;
    }

    /** The link of mobId is opened here, by a user who is new to the app or not. */
    public static void restore(String mobId, boolean newUser) {
        Scene kept = scenes.get(mobId);
        Scene scene = new Scene();
        scene.newUser = newUser;
        if (kept == null) {
            restoreListener.notFoundScene(scene);
            return;
        }
        scene.setPath(kept.getPath());
        scene.setParams(new HashMap<>(kept.getParams()));
        restoreListener.completeRestore(scene);
    }
}
