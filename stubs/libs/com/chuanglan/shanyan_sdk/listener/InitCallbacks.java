/* Stand-in for the ShanYan / CMCC one-click carrier login SDK (vendor AAR, not served): a sign-in service; without a carrier on this host every request answers that one-click login is unavailable. */
package com.chuanglan.shanyan_sdk.listener;

public interface InitCallbacks {
    void initFailed(int code, String message, int detailCode, String detail, int flag, long startTime, long beginTime, long extra);
}
