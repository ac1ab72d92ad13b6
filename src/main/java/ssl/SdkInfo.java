/*
 * Holds fixed build metadata for the SDK as compile-time constants: package names, build type,
 * numeric version code, version name and an empty flavor.
 */
package ssl;

/**
 * Constant use in sdk
 */
public final class SdkInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.huawei.secure.android.common.ssl";

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.huawei.secure.android.common.ssl";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 10201304;

    public static final String FLAVOR = "";

    public static final String VERSION_NAME = "1.2.1.304";

}
