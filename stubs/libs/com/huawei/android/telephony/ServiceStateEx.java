/*
 * Stand-in for EMUI's com.huawei.android.telephony.ServiceStateEx (only on Huawei ROMs): the
 * configured radio technology, unknown (0) off EMUI.
 */
package com.huawei.android.telephony;

import android.telephony.ServiceState;

public final class ServiceStateEx {

    public static int getConfigRadioTechnology(ServiceState state) {
        return 0;
    }
}
