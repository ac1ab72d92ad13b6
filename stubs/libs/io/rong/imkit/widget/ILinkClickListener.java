/*
 * Stand-in for RongCloud's IMKit (not served; see README): a tapped link in a message.
 */
package io.rong.imkit.widget;

public interface ILinkClickListener {
    boolean onLinkClick(String link);
}
