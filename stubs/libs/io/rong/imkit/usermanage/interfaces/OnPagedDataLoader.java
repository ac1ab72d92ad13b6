/*
 * Stand-in for RongCloud's IMKit (not served; see README): a list that loads by pages.
 */
package io.rong.imkit.usermanage.interfaces;

public interface OnPagedDataLoader {
}
