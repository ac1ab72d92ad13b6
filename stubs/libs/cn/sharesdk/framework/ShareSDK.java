/* Stand-in for MobSDK / MobLink / ShareSDK (Mob, not served): the members the app calls; no Mob service is reached. */
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
