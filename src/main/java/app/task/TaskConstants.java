/*
 * Compile-time build constants for the task library; DEBUG is false, so any code guarded by it is
 * never run.
 */
package app.task;

public final class TaskConstants {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.huawei.hmf.tasks";
    /**
     * Has the same value as LIBRARY_PACKAGE.
     */
    @Deprecated
    public static final String LIBRARY_PACKAGE_LEGACY = "com.huawei.hmf.tasks";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String EMPTY_STRING_1 = "";
    public static final String EMPTY_STRING_2 = "";
}
