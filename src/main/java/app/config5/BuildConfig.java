package app.config5;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.huawei.wisesecurity.ucs.common";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.3.322";
    public static final int VERSION_CODE = 100003322;
}
