/*
 * Stand-in for RongCloud's IM SDK (not served; see README): the read-receipt protocol version
 * held by the tree's AppSettings.
 */
package io.rong.imlib.model;

public enum MessageReadReceiptVersion {
    UNKNOWN
}
