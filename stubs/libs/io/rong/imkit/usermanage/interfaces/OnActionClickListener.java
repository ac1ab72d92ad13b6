/*
 * Stand-in for RongCloud's IMKit (not served; see README): a tapped action of a list item.
 */
package io.rong.imkit.usermanage.interfaces;

public interface OnActionClickListener<T> {
    interface OnConfirmClickListener {
    }

    void onActionClick(T data);
}
