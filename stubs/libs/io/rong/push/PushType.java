/*
 * Stand-in for RongCloud's push SDK (not served; see README): the push channels.
 */
package io.rong.push;

public enum PushType {
    RONG, XIAOMI, OPPO, VIVO
}
