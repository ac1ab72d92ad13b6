/*
 * Holds the string keys used to store and read local settings such as login state, agreement
 * acceptance, permission prompts and update flags.
 */
package app.common2;

public class PreferenceKeys {

    public static final String KEY_LOGIN_WAY = "login_way";//登陆方式
    public static final String KEY_VIP_RENEW = "vip_renew";
    public static final String KEY_PRIVATE_AGREEMENT_DIALOG = "private_agreement_dialog";//隐私政策
    public static final String KEY_LOGIN_OR_REGISTER = "login_or_register";
    public static final String KEY_SAVE_THRESHOLD_IMSTATE = "save_threshold_imstate";
    public static final String KEY_TOKEN = "token";
    /**
     * The stored string, not the constant name, is what gets persisted, so editing a value such as
     * this one orphans entries already saved under it.
     */
    public static final String KEY_ARGEEMENT = "argeement";//用户协议
    public static final String KEY_PRIVATE = "private";

    /**
     * Keys are case-sensitive, so these upper-case values stay distinct from the lower-case ones
     * above.
     */
    public static final String KEY_AGREE_USER_TIME = "AGREE_USER_TIME";

    public static final String KEY_AGREE_PRIVATE_TIME = "AGREE_PRIVATE_TIME";

    public static final String KEY_AGREE_PRIVATE_UPDATE_STATE = "AGREE_PRIVATE_UPDATE_STATE";

    /**
     * The value is spelled differently from the constant name; code must go through the constant
     * so reads and writes match the stored key.
     */
    public static final String KEY_PERMISSION_ADDRESS="PERMISSION_ADRESS";


    public static final String KEY_PERMISSION_PHONE="PERMISSION_PHONE";



    public static final String KEY_PERMISSION_CAMERA="PERMISSION_CAMERA";


    public static final String KEY_PERMISSION_SDK="PERMISSION_SDK";


    public static final String KEY_MOBID="MOBID";
    /**
     * 获取相机录音权限
     */
    public static final String KEY_PERMISSION_CAMERA_RECORD="PERMISSION_CAMERA_RECORD";


    public static final String KEY_APP_UPDATE = "APP_UPDATE";

    /**
     * 本地缓存key：mob新旧用户
     */
    public static final String KEY_MOB_NEW_USER="MOB_NEW_USER";

    /**
     * 本地缓存key：青少年模式弹框
     */
    public static final String KEY_TEENAGER="TEENAGER";

    public static final String KEY_MOBID_DATE="MOBID_DATE";

    public static final String KEY_LOGIN_ACCOUNT = "LOGIN_ACCOUNT";//登陆页面输入的账户号码
}
