/*
 * Stand-in for RongCloud's IMKit (not served; see README): a list item's views report taps here.
 */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
