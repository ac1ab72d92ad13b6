/*
 * Stand-in for the ShanYan one-click login SDK's AuthPageActionListener (not served); its internals only hold one.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface AuthPageActionListener {
}
