/*
 * Stand-in for RongCloud's push SDK (not served; see README): a vendor channel that reads its keys
 * into the push configuration.
 */
package io.rong.push;

import android.content.Context;

import io.rong.push.pushconfig.PushConfig;

public interface IPushPlugin {
    void initConfig(Context context, PushConfig.Builder pushConfig) throws Exception;
}
