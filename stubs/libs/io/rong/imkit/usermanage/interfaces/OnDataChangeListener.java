/*
 * Stand-in for RongCloud's IMKit (not served; see README): the result of a change to a list.
 */
package io.rong.imkit.usermanage.interfaces;

import io.rong.imlib.IRongCoreEnum;

public interface OnDataChangeListener<T> {
    void onDataChange(T data);

    void onDataError(IRongCoreEnum.CoreErrorCode errorCode, String errorMsg);
}
