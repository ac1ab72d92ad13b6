/*
 * Stand-in for the ShanYan one-click login SDK's log listener (not served): receives the SDK's
 * log lines.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginLogListener {
    void onLog(String level, String tag, String content);
}
