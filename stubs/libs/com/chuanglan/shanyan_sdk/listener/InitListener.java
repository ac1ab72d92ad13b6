/* Stand-in for the ShanYan / CMCC one-click carrier login SDK (vendor AAR, not served): a sign-in service; without a carrier on this host every request answers that one-click login is unavailable. */
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
