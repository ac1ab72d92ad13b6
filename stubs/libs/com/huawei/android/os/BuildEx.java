/*
 * Stand-in for EMUI's com.huawei.android.os.BuildEx (only on Huawei ROMs): this host is no EMUI
 * device, so its EMUI SDK level is 0.
 */
package com.huawei.android.os;

public final class BuildEx {
    public static final class VERSION {
        public static final int EMUI_SDK_INT = 0;
    }
}
