/* Stand-in for MobSDK / MobLink / ShareSDK (Mob, not served): the members the app calls; no Mob service is reached. */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
