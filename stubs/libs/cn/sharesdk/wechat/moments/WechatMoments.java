/* Stand-in for MobSDK / MobLink / ShareSDK (Mob, not served): the members the app calls; no Mob service is reached. */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
