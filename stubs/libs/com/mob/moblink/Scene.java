/* Stand-in for MobSDK / MobLink / ShareSDK (Mob, not served): the members the app calls; no Mob service is reached. */
package com.mob.moblink;

import java.util.HashMap;

/** A link target: the app path and its parameters. */
public class Scene {
    private String path;
    private HashMap<String, Object> params = new HashMap<>();
    boolean newUser;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
