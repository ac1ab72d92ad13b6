/*
 * Stand-in for the ShanYan one-click login SDK's OnClickPrivacyListener (not served); its internals only hold one.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OnClickPrivacyListener {
}
