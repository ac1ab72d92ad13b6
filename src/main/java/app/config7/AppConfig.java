/*
 * Build-time constants: debug flag, app id, build type, flavor, version, and identifiers for
 * third-party SDK, push and sign-in services.
 */
package app.config7;

public final class AppConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.obroria.likes";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "huawei";

  public static final String VERSION_NAME = "1.2.0";

  public static final int VERSION_CODE = 20;

  public static final String SDK_KEY = "YOUR_SDK_KEY";

  public static final String SDK_SECRET = "YOUR_SDK_SECRET";

  public static final String SDK_HASH = "YOUR_SDK_HASH";

  public static final String SDK_SHORT_ID = "YOUR_SDK_SHORT_ID";

  public static final String PUSH_APP_ID = "YOUR_PUSH_APP_ID";

  public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";

  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

  public static final String FLAVOR_MASK = "mask";

  /**
   * Being a boxed Boolean, this is not a compile-time constant, so unlike the fields above it is
   * read at run time rather than inlined into callers.
   */
  public static final Boolean FEATURE_ENABLED = true;
}
